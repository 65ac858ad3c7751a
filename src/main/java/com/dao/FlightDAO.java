/*
 * Reads and writes rows of the Flight table through JDBC, mapping its eight columns to and from
 * FlightDetail. Each method gets its own connection from DbUtility, runs one prepared statement,
 * and closes the statement and the connection in finally. SQL errors are printed and swallowed, so
 * callers get an empty or partial list, or a row count of 0, instead of an exception.
 */
package com.dao;

import com.beans.FlightDetail;
import com.util.DbUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class FlightDAO {


	public ArrayList<FlightDetail> fetchAllFlight(){
		DbUtility db = new DbUtility();
		PreparedStatement ps = null;
		ResultSet rs = null;
		ArrayList<FlightDetail> flightList =new ArrayList<>();
		Connection con = db.connectDatabase();
		try {
				String sql="select flightID,carrierId,origin,destination,airfare,seatCapacityEconomyClass,seatCapacityBusinessClass,seatCapacityExecutiveClass from Flight";
				ps=con.prepareStatement(sql);
				rs=ps.executeQuery();
				
				while(rs.next()) {
					// Columns are read by position, so the select list order must match the
					// FlightDetail constructor: flightID, carrierId, origin, destination, airfare,
					// then economy, business and executive seat capacity.
					flightList.add(new FlightDetail(rs.getInt(1),rs.getInt(2),rs.getString(3),rs.getString(4),rs.getInt(5),rs.getInt(6),rs.getInt(7),rs.getInt(8)));			
				}
				
		}catch(SQLException e) {
			System.out.println("SQL Exception --"+e);
		}
		finally {
			db.closeStatement(ps);
			db.closeConnection(con);
		}
		return flightList;
		
	}
	
	public int registerFlight(FlightDetail flightDet) {
		int rowsAffected = 0;
		DbUtility db = new DbUtility();
		PreparedStatement ps = null;
		Connection con = db.connectDatabase();
		try {
			// Every column including flightID is supplied by the caller, so the flight id comes
			// from flightDet rather than from the database.
			String sql = "INSERT INTO Flight (flightID,carrierId,origin,destination,airfare,seatCapacityEconomyClass,seatCapacityBusinessClass,seatCapacityExecutiveClass) VALUES (?, ?, ?, ?, ?, ?, ?, ?);";
			ps = con.prepareStatement(sql);
			
			ps.setInt(1, flightDet.getFlightId());
			ps.setInt(2, flightDet.getCarrierId());
			ps.setString(3, flightDet.getOrigin());
			ps.setString(4, flightDet.getDestination());
			ps.setInt(5, flightDet.getAirFare());
			ps.setInt(6, flightDet.getSeatCapacityEconomyClass());
			ps.setInt(7, flightDet.getSeatCapacityBusinessClass());
			ps.setInt(8, flightDet.getSeatCapacityExecutiveClass());
			
			rowsAffected = ps.executeUpdate();
			// Commit follows the update. If executeUpdate throws, commit is skipped and 0 is
			// returned; if only commit throws, the count from executeUpdate is still returned.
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
	
	public int deleteFlightById(int flightId) {
		int rowsAffected = 0;
		DbUtility db = new DbUtility();
		PreparedStatement ps = null;
		Connection con = db.connectDatabase();
		try {
			String sql = "DELETE FROM Flight WHERE flightId = ?;";
			ps = con.prepareStatement(sql);
			
			ps.setInt(1, flightId); 
			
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
	
	public ArrayList<FlightDetail> fetchFlight(String origin, String destination){
		DbUtility db = new DbUtility();
		PreparedStatement ps = null;
		ResultSet rs = null;
		ArrayList<FlightDetail> flightList =new ArrayList<>();
		Connection con = db.connectDatabase();
		try {
				// Origin and destination are bound as parameters and must both equal the stored
				// values; a route with no flights yields an empty list.
				String sql="select flightID,carrierId,origin,destination,airfare,seatCapacityEconomyClass,seatCapacityBusinessClass,seatCapacityExecutiveClass from Flight where origin = ? and destination = ?";
				ps=con.prepareStatement(sql);
				ps.setString(1, origin);
				ps.setString(2, destination);
				rs=ps.executeQuery();
				
				while(rs.next()) {
					flightList.add(new FlightDetail(rs.getInt(1),rs.getInt(2),rs.getString(3),rs.getString(4),rs.getInt(5),rs.getInt(6),rs.getInt(7),rs.getInt(8)));			
				}
				
		}catch(SQLException e) {
			System.out.println("SQL Exception --"+e);
		}
		finally {
			db.closeStatement(ps);
			db.closeConnection(con);
		}
		return flightList;
	}
	

}
