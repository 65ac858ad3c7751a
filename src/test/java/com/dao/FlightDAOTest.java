/*
 * Tests FlightDAO against the real database using flights 9001 and 9002, which are removed both
 * before and after each test. They cover registering and listing flights, searching by route,
 * refusing a reused flight id, and the row counts that delete returns.
 */
package com.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beans.FlightDetail;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FlightDAOTest {

	private final FlightDAO dao = new FlightDAO();

	/**
	 * Running before each test as well clears rows left by an aborted run, which would otherwise
	 * make registerFlight return 0.
	 */
	@Before
	@After
	public void removeTestFlights() {
		dao.deleteFlightById(9001);
		dao.deleteFlightById(9002);
	}

	private static List<Integer> ids(List<FlightDetail> flights) {
		return flights.stream().map(FlightDetail::getFlightId).collect(Collectors.toList());
	}

	@Test
	public void registeredFlightsAreListedAndFoundByRoute() {
		assertEquals(1, dao.registerFlight(new FlightDetail(9001, 3, "Pune", "Leh", 4500, 120, 20, 8)));
		assertEquals(1, dao.registerFlight(new FlightDetail(9002, 4, "Leh", "Goa", 5200, 100, 16, 6)));
		assertTrue(ids(dao.fetchAllFlight()).containsAll(List.of(9001, 9002)));

		List<FlightDetail> found = dao.fetchFlight("Pune", "Leh");
		assertEquals(List.of(9001), ids(found));
		FlightDetail flight = found.get(0);
		assertEquals(List.of(3, "Pune", "Leh", 4500, 120, 20, 8), List.of(flight.getCarrierId(), flight.getOrigin(), flight.getDestination(),
				flight.getAirFare(), flight.getSeatCapacityEconomyClass(), flight.getSeatCapacityBusinessClass(), flight.getSeatCapacityExecutiveClass()));
	}

	@Test
	public void usedFlightIdIsRefusedAndDeleteCountsRows() {
		assertEquals(1, dao.registerFlight(new FlightDetail(9001, 3, "Pune", "Leh", 4500, 120, 20, 8)));
		// A reused flight id gives 0 rows instead of an exception.
		assertEquals(0, dao.registerFlight(new FlightDetail(9001, 4, "Leh", "Goa", 5200, 100, 16, 6)));
		assertEquals(1, dao.deleteFlightById(9001));
		assertEquals(0, dao.deleteFlightById(9001));
		// Once the flight is deleted, the route search finds nothing.
		assertTrue(dao.fetchFlight("Pune", "Leh").isEmpty());
	}
}
