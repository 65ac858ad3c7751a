/*
 * Holds one carrier's settings as a plain value object: its id and name, three advance-booking
 * discounts, a bulk-booking discount, three cancellation refund percentages and three user-tier
 * discounts. All values are set once through a constructor and read through getters, since the
 * class has no setters. CarrierService writes these values to the Carrier table and reads them
 * back in the same order as the parameters of the full constructor.
 */
package com.beans;

public class CarrierDetails {

	/**
	 * Stays 0 when the carrier is built with the constructor that takes no id; registerCarrier
	 * never writes it, so a stored carrier gets its id from the table.
	 */
	private int carrierId;
	private String carrierName;
	/**
	 * Plain ints with no range check, so nothing here keeps a percentage within 0 to 100 or stops
	 * a negative value.
	 */
	private int discountPercentageThirtyDaysAdvanceBooking;
	private int discountPercentageSixtyDaysAdvanceBooking;
	private int discountPercentageNinteyDaysAdvanceBooking;
	private int bulkBookingDiscount;
	private int refundPercentageForTicketCancellation2DaysBeforeTravelDate;
	private int refundPercentageForTicketCancellation10DaysBeforeTravelDate;
	private int refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD;
	private int silverUserDiscount;
	private int goldUserDiscount;
	private int platinumUserDiscount;

	/**
	 * For a carrier not yet stored: it delegates to the full constructor with carrierId 0, which
	 * registerCarrier ignores.
	 */
	public CarrierDetails(String carrierName, int discountPercentageThirtyDaysAdvanceBooking,
			int discountPercentageSixtyDaysAdvanceBooking, int discountPercentageNinteyDaysAdvanceBooking,
			int bulkBookingDiscount, int refundPercentageForTicketCancellation2DaysBeforeTravelDate,
			int refundPercentageForTicketCancellation10DaysBeforeTravelDate,
			int refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD, int silverUserDiscount,
			int goldUserDiscount, int platinumUserDiscount) {
		this(0, carrierName, discountPercentageThirtyDaysAdvanceBooking, discountPercentageSixtyDaysAdvanceBooking,
				discountPercentageNinteyDaysAdvanceBooking, bulkBookingDiscount,
				refundPercentageForTicketCancellation2DaysBeforeTravelDate,
				refundPercentageForTicketCancellation10DaysBeforeTravelDate,
				refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD, silverUserDiscount, goldUserDiscount,
				platinumUserDiscount);
	}

	/**
	 * The parameter order after carrierId matches the COLUMNS order in CarrierService, and
	 * fetchCarriers depends on this because it passes result columns 1 to 12 to this constructor
	 * by position.
	 */
	public CarrierDetails(int carrierId, String carrierName, int discountPercentageThirtyDaysAdvanceBooking,
			int discountPercentageSixtyDaysAdvanceBooking, int discountPercentageNinteyDaysAdvanceBooking,
			int bulkBookingDiscount, int refundPercentageForTicketCancellation2DaysBeforeTravelDate,
			int refundPercentageForTicketCancellation10DaysBeforeTravelDate,
			int refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD, int silverUserDiscount,
			int goldUserDiscount, int platinumUserDiscount) {
		this.carrierId = carrierId;
		this.carrierName = carrierName;
		this.discountPercentageThirtyDaysAdvanceBooking = discountPercentageThirtyDaysAdvanceBooking;
		this.discountPercentageSixtyDaysAdvanceBooking = discountPercentageSixtyDaysAdvanceBooking;
		this.discountPercentageNinteyDaysAdvanceBooking = discountPercentageNinteyDaysAdvanceBooking;
		this.bulkBookingDiscount = bulkBookingDiscount;
		this.refundPercentageForTicketCancellation2DaysBeforeTravelDate = refundPercentageForTicketCancellation2DaysBeforeTravelDate;
		this.refundPercentageForTicketCancellation10DaysBeforeTravelDate = refundPercentageForTicketCancellation10DaysBeforeTravelDate;
		this.refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD = refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD;
		this.silverUserDiscount = silverUserDiscount;
		this.goldUserDiscount = goldUserDiscount;
		this.platinumUserDiscount = platinumUserDiscount;
	}

	public int getCarrierId() {
		return carrierId;
	}

	public String getCarrierName() {
		return carrierName;
	}

	public int getDiscountPercentageThirtyDaysAdvanceBooking() {
		return discountPercentageThirtyDaysAdvanceBooking;
	}

	public int getDiscountPercentageSixtyDaysAdvanceBooking() {
		return discountPercentageSixtyDaysAdvanceBooking;
	}

	public int getDiscountPercentageNinteyDaysAdvanceBooking() {
		return discountPercentageNinteyDaysAdvanceBooking;
	}

	public int getBulkBookingDiscount() {
		return bulkBookingDiscount;
	}

	public int getRefundPercentageForTicketCancellation2DaysBeforeTravelDate() {
		return refundPercentageForTicketCancellation2DaysBeforeTravelDate;
	}

	public int getRefundPercentageForTicketCancellation10DaysBeforeTravelDate() {
		return refundPercentageForTicketCancellation10DaysBeforeTravelDate;
	}

	public int getRefundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD() {
		return refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD;
	}

	public int getSilverUserDiscount() {
		return silverUserDiscount;
	}

	public int getGoldUserDiscount() {
		return goldUserDiscount;
	}

	public int getPlatinumUserDiscount() {
		return platinumUserDiscount;
	}
}
