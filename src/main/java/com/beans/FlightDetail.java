/*
 * Holds one flight as a plain value object: its own id, the id of its carrier, its origin and
 * destination, its fare, and its seat counts for each class. Every value is set once by the
 * constructor and read through getters, and the class has no setters.
 */
package com.beans;

public class FlightDetail {

	private int flightId;
	/**
	 * Refers to a carrier id, but nothing in this class checks that such a carrier exists.
	 */
	private int carrierId;
	private String origin;
	private String destination;
	/**
	 * A whole int, with no currency and no range check.
	 */
	private int airFare;
	private int seatCapacityEconomyClass;
	private int seatCapacityBusinessClass;
	private int seatCapacityExecutiveClass;

	public FlightDetail(int flightId, int carrierId, String origin, String destination, int airFare,
			int seatCapacityEconomyClass, int seatCapacityBusinessClass, int seatCapacityExecutiveClass) {
		this.flightId = flightId;
		this.carrierId = carrierId;
		this.origin = origin;
		this.destination = destination;
		this.airFare = airFare;
		this.seatCapacityEconomyClass = seatCapacityEconomyClass;
		this.seatCapacityBusinessClass = seatCapacityBusinessClass;
		this.seatCapacityExecutiveClass = seatCapacityExecutiveClass;
	}

	public int getFlightId() {
		return flightId;
	}

	public int getCarrierId() {
		return carrierId;
	}

	public String getOrigin() {
		return origin;
	}

	public String getDestination() {
		return destination;
	}

	public int getAirFare() {
		return airFare;
	}

	public int getSeatCapacityEconomyClass() {
		return seatCapacityEconomyClass;
	}

	public int getSeatCapacityBusinessClass() {
		return seatCapacityBusinessClass;
	}

	public int getSeatCapacityExecutiveClass() {
		return seatCapacityExecutiveClass;
	}
}
