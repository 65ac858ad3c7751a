/*
 * Runs create, read, update and delete operations on the Carrier table over JDBC. Each public
 * method gets its own connection from DbUtility, runs one prepared statement, commits if it
 * changed rows, and closes the statement and connection in finally. An SQLException is printed and
 * swallowed, so the caller sees 0 rows or an empty or partial list instead. A failure to connect
 * still propagates, because connectDatabase is called outside the try. COLUMNS, setCarrierValues
 * and the constructor order of CarrierDetails must stay aligned.
 */
package com.service;

import com.beans.CarrierDetails;
import com.util.DbUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class CarrierService {

	/**
	 * Lists the eleven written columns in setCarrierValues index order; carrierId is left out, so
	 * inserts and updates never set it.
	 */
	private static final String COLUMNS = "carrierName,discountPercentageThirtyDaysAdvanceBooking,discountPercentageSixtyDaysAdvanceBooking,"
			+ "discountPercentageNinteyDaysAdvanceBooking,bulkBookingDiscount,refundPercentageForTicketCancellation2DaysBeforeTravelDate,"
			+ "refundPercentageForTicketCancellation10DaysBeforeTravelDate,refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD,"
			+ "silverUserDiscount,goldUserDiscount,platinumUserDiscount";

	public int registerCarrier(CarrierDetails carrier) {
		int rowsAffected = 0;
		DbUtility db = new DbUtility();
		PreparedStatement ps = null;
		Connection con = db.connectDatabase();
		try {
			// Needs one placeholder for each of the eleven names in COLUMNS.
			String sql = "INSERT INTO Carrier (" + COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
			ps = con.prepareStatement(sql);
			setCarrierValues(ps, carrier);
			rowsAffected = ps.executeUpdate();
			// Needed because connectDatabase turns auto-commit off; without this call the insert
			// is not committed.
			con.commit();
		}
		catch (SQLException e) {
			// Catching the error here leaves rowsAffected at 0 and skips the commit.
			System.out.println("SQL Exception --"+e);
		}
		finally {
			db.closeStatement(ps);
			db.closeConnection(con);
		}
		return rowsAffected;
	}

	public ArrayList<CarrierDetails> fetchAllCarrier() {
		return fetchCarriers(" order by carrierId");
	}

	/**
	 * Returns a list, which is empty when no row has this id.
	 */
	public ArrayList<CarrierDetails> selectCarrierById(int carrierId) {
		return fetchCarriers(" where carrierId = ?", carrierId);
	}

	public int updateCarrierById(CarrierDetails carrier) {
		int rowsAffected = 0;
		DbUtility db = new DbUtility();
		PreparedStatement ps = null;
		Connection con = db.connectDatabase();
		try {
			// Each comma becomes " = ?, " and one " = ?" closes the list, so
			// "carrierName,bulkBookingDiscount" becomes "carrierName = ?, bulkBookingDiscount =
			// ?". The statement gets eleven SET placeholders and then the placeholder in WHERE.
			String sql = "UPDATE Carrier SET " + COLUMNS.replace(",", " = ?, ") + " = ? WHERE carrierId = ?";
			ps = con.prepareStatement(sql);
			setCarrierValues(ps, carrier);
			// Parameter 12 is the placeholder in WHERE, after the eleven that setCarrierValues
			// fills.
			ps.setInt(12, carrier.getCarrierId());
			// Returns 0 when no row has this id, and the caller gets 0 as well.
			rowsAffected = ps.executeUpdate();
			con.commit();
		}
		catch (SQLException e) {
			System.out.println("SQL Exception --"+e);
		}
		finally {
			db.closeStatement(ps);
			db.closeConnection(con);
		}
		return rowsAffected;
	}

	public int deleteCarrierById(int carrierId) {
		int rowsAffected = 0;
		DbUtility db = new DbUtility();
		PreparedStatement ps = null;
		Connection con = db.connectDatabase();
		try {
			String sql = "DELETE FROM Carrier WHERE carrierId = ?";
			ps = con.prepareStatement(sql);
			ps.setInt(1, carrierId);
			// Returns 0 if the id is already gone, and the integration test expects this on a
			// second delete.
			rowsAffected = ps.executeUpdate();
			con.commit();
		}
		catch (SQLException e) {
			System.out.println("SQL Exception --"+e);
		}
		finally {
			db.closeStatement(ps);
			db.closeConnection(con);
		}
		return rowsAffected;
	}

	/**
	 * The condition is appended directly after "from Carrier", so it must start with a space. Each
	 * value in carrierIds binds to the next placeholder in order, and fetchAllCarrier passes none.
	 */
	private ArrayList<CarrierDetails> fetchCarriers(String condition, int... carrierIds) {
		DbUtility db = new DbUtility();
		PreparedStatement ps = null;
		ResultSet rs = null;
		ArrayList<CarrierDetails> carrierList = new ArrayList<>();
		Connection con = db.connectDatabase();
		try {
			// carrierId comes first so that result columns 1 to 12 line up with the full
			// CarrierDetails constructor.
			String sql = "select carrierId," + COLUMNS + " from Carrier" + condition;
			ps = con.prepareStatement(sql);
			for(int i = 0; i < carrierIds.length; i++) {
				ps.setInt(i + 1, carrierIds[i]);
			}
			rs = ps.executeQuery();

			while(rs.next()) {
				carrierList.add(new CarrierDetails(rs.getInt(1),rs.getString(2),rs.getInt(3),rs.getInt(4),rs.getInt(5),rs.getInt(6),
						rs.getInt(7),rs.getInt(8),rs.getInt(9),rs.getInt(10),rs.getInt(11),rs.getInt(12)));
			}
		}
		catch (SQLException e) {
			System.out.println("SQL Exception --"+e);
		}
		finally {
			db.closeStatement(ps);
			db.closeConnection(con);
		}
		// If reading fails partway, the rows already read are still returned.
		return carrierList;
	}

	/**
	 * Positions 1 to 11 follow the COLUMNS order, and both the insert and the update rely on this.
	 */
	private void setCarrierValues(PreparedStatement ps, CarrierDetails carrier) throws SQLException {
		ps.setString(1, carrier.getCarrierName());
		ps.setInt(2, carrier.getDiscountPercentageThirtyDaysAdvanceBooking());
		ps.setInt(3, carrier.getDiscountPercentageSixtyDaysAdvanceBooking());
		ps.setInt(4, carrier.getDiscountPercentageNinteyDaysAdvanceBooking());
		ps.setInt(5, carrier.getBulkBookingDiscount());
		ps.setInt(6, carrier.getRefundPercentageForTicketCancellation2DaysBeforeTravelDate());
		ps.setInt(7, carrier.getRefundPercentageForTicketCancellation10DaysBeforeTravelDate());
		ps.setInt(8, carrier.getRefundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD());
		ps.setInt(9, carrier.getSilverUserDiscount());
		ps.setInt(10, carrier.getGoldUserDiscount());
		ps.setInt(11, carrier.getPlatinumUserDiscount());
	}
}
