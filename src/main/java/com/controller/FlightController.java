/*
 * Handles flight search requests. When actionVal is "search", it asks FlightDAO for flights whose
 * origin and destination equal the submitted ones, stores the list as request attribute flightList
 * and forwards to ShowFlights.jsp. Any other actionVal value ends the request without a forward.
 */
package com.controller;

import com.beans.FlightDetail;
import com.dao.FlightDAO;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/FlightController")
public class FlightController extends HttpServlet {
	private static final long serialVersionUID = 1L;

    public FlightController() {
        super();
    }

	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

		String action = request.getParameter("actionVal");
		RequestDispatcher rd;
		// Creates a session for this client if none exists yet; the returned session is not used
		// here.
		request.getSession();
			
			
			if(action.equals("search")){
				
				String origin = request.getParameter("origin");
				String destination = request.getParameter("destination");
				
				FlightDAO obj = new FlightDAO();
				ArrayList<FlightDetail> availFlights = obj.fetchFlight(origin, destination);
				
				request.setAttribute("flightList", availFlights);
				
				rd = request.getRequestDispatcher("/ShowFlights.jsp");
				rd.forward(request, response);
				
			}
			
		}

}
