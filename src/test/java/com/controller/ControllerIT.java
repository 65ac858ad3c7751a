/*
 * Integration tests that post HTML forms to MainController and FlightController on a server at
 * localhost:8080 and check the returned HTML. They need that server running against the same
 * database that CarrierService and FlightDAO use directly, both to look up carrier ids the
 * database assigns and to clean up afterwards. After each test, all carriers whose names start
 * with "ItAir" and flights 9101 and 9102 are removed.
 */
package com.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beans.CarrierDetails;
import com.beans.FlightDetail;
import com.dao.FlightDAO;
import com.service.CarrierService;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;

public class ControllerIT {

	/**
	 * Ten form field names. carrierForm sends the same percentage value for each one.
	 */
	private static final String[] PERCENTAGES = {"discountPercentageThirtyDaysAdvanceBooking", "discountPercentageSixtyDaysAdvanceBooking",
			"discountPercentageNinteyDaysAdvanceBooking", "bulkBookingDiscount", "refundPercentageForTicketCancellation2DaysBeforeTravelDate",
			"refundPercentageForTicketCancellation10DaysBeforeTravelDate", "refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD",
			"silverUserDiscount", "goldUserDiscount", "platinumUserDiscount"};

	private final CarrierService carrierService = new CarrierService();
	private final FlightDAO flightDAO = new FlightDAO();

	/**
	 * Cleanup matches on name because carrier ids are assigned by the database; every test carrier
	 * name starts with "ItAir".
	 */
	@After
	public void removeTestRows() {
		for (CarrierDetails carrier : carrierService.fetchAllCarrier()) {
			if (carrier.getCarrierName().startsWith("ItAir")) {
				carrierService.deleteCarrierById(carrier.getCarrierId());
			}
		}
		flightDAO.deleteFlightById(9101);
		flightDAO.deleteFlightById(9102);
	}

	/**
	 * params alternates name and value, and only values are URL-encoded. It needs at least one
	 * pair, because substring(1) drops the leading '&' and fails on an empty form.
	 */
	private static String post(String path, String... params) throws IOException {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < params.length; i += 2) {
			form.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
		}
		// setDoOutput(true) makes HttpURLConnection send a POST with the form as its body.
		HttpURLConnection con = (HttpURLConnection) new URL("http://localhost:8080/" + path).openConnection();
		con.setDoOutput(true);
		con.getOutputStream().write(form.substring(1).getBytes(StandardCharsets.UTF_8));
		// getInputStream throws IOException on an HTTP error status, so a server error fails the
		// test.
		try (InputStream in = con.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private static String carrierForm(String action, int carrierId, String name, int percentage) throws IOException {
		// There are 26 slots: 10 percentages × 2 fill indices 0 to 19, and indices 20 to 25 hold
		// the actionVal, carrierId and carrierName pairs.
		String[] params = new String[26];
		for (int i = 0; i < PERCENTAGES.length; i++) {
			params[2 * i] = PERCENTAGES[i];
			params[2 * i + 1] = String.valueOf(percentage);
		}
		String[] rest = {"actionVal", action, "carrierId", String.valueOf(carrierId), "carrierName", name};
		System.arraycopy(rest, 0, params, 20, 6);
		return post("MainController", params);
	}

	/**
	 * Registers through the form, then finds the new id by exact name match, throwing
	 * AssertionError if no carrier has that name.
	 */
	private int register(String name, int percentage) throws IOException {
		assertTrue(carrierForm("insert", 0, name, percentage).contains("Carrier registered successfully"));
		for (CarrierDetails carrier : carrierService.fetchAllCarrier()) {
			if (carrier.getCarrierName().equals(name)) {
				return carrier.getCarrierId();
			}
		}
		throw new AssertionError(name + " not stored");
	}

	@Test
	public void registeredCarriersAreListed() throws IOException {
		register("ItAirOne", 5);
		register("ItAirTwo", 6);
		String list = post("MainController", "actionVal", "fetchAll");
		// Checks for the name cell followed directly by the first percentage cell.
		assertTrue(list.contains("<td>ItAirOne</td><td>5</td>"));
		assertTrue(list.contains("<td>ItAirTwo</td><td>6</td>"));
	}

	@Test
	public void editFormIsPrefilled() throws IOException {
		int id = register("ItAirOne", 5);
		String form = carrierForm("updateFetch", id, "ItAirOne", 5);
		assertTrue(form.contains("name=\"carrierId\" value=\"" + id + "\""));
		assertTrue(form.contains("name=\"carrierName\" value=\"ItAirOne\""));
		assertTrue(form.contains("name=\"platinumUserDiscount\" value=\"5\""));
	}

	@Test
	public void updateStoresChangesAndSkipsUnchangedValues() throws IOException {
		int id = register("ItAirOne", 5);
		String list = carrierForm("updateConfirm", id, "ItAirOne", 37);
		assertTrue(list.contains("Update Successful"));
		assertTrue(list.contains("<td>ItAirOne</td><td>37</td>"));
		// Sending the same values a second time must report that nothing changed.
		assertTrue(carrierForm("updateConfirm", id, "ItAirOne", 37).contains("No Changes"));
	}

	@Test
	public void deleteRemovesCarrierOnce() throws IOException {
		int id = register("ItAirOne", 5);
		String list = post("MainController", "actionVal", "delete", "carrierId", String.valueOf(id));
		assertTrue(list.contains("Delete Successful"));
		assertFalse(list.contains("ItAirOne"));
		// A second delete of the same id must report failure.
		assertTrue(post("MainController", "actionVal", "delete", "carrierId", String.valueOf(id)).contains("Delete Failed"));
	}

	@Test
	public void searchShowsOnlyFlightsOfTheRoute() throws IOException {
		assertEquals(1, flightDAO.registerFlight(new FlightDetail(9101, 3, "Pune", "Leh", 4500, 120, 20, 8)));
		assertEquals(1, flightDAO.registerFlight(new FlightDetail(9102, 4, "Leh", "Goa", 5200, 100, 16, 6)));
		String flights = post("FlightController", "actionVal", "search", "origin", "Pune", "destination", "Leh");
		assertTrue(flights.contains("<td>9101</td><td>3</td><td>Pune</td><td>Leh</td><td>4500</td>"));
		// The Leh to Goa flight must not appear for the Pune to Leh search.
		assertFalse(flights.contains("9102"));
	}
}
