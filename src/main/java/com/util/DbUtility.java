/*
 * Opens JDBC connections using the url, user and password from the classpath resource
 * /db.properties, with auto-commit turned off, so every caller must commit its own changes. The
 * close helpers accept null and print errors instead of throwing them.
 */
package com.util;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

public class DbUtility {

	public Connection connectDatabase() {
		Connection con = null;
		try (InputStream in = DbUtility.class.getResourceAsStream("/db.properties")) {
			Properties props = new Properties();
			props.load(in);
			con = DriverManager.getConnection(props.getProperty("url"), props.getProperty("user"), props.getProperty("password"));
			con.setAutoCommit(false);
		} catch (IOException | SQLException e) {
			// Wraps load and connect failures in an unchecked exception, so the SQLException
			// handlers in callers do not catch them.
			throw new IllegalStateException("Connection Exception --"+e, e);
		}
		return con;
	}

	public void closeStatement(Statement ps) {
		try {
			if(ps != null) {
				ps.close();
			}
		} catch (SQLException e) {
			System.out.println("SQL Exception --"+e);
		}
	}

	public void closeConnection(Connection con) {
		try {
			if(con != null) {
				con.close();
			}
		} catch (SQLException e) {
			System.out.println("SQL Exception --"+e);
		}
	}
}
