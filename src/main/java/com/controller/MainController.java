/*
 * Dispatches carrier maintenance requests on the actionVal parameter to one of five branches:
 * insert, fetchAll, updateFetch, updateConfirm and delete. Each branch reads form parameters,
 * calls CarrierService for the database work, puts its results into request attributes and
 * forwards to a JSP. The usual cycle is fetchAll to list carriers, then updateFetch to prefill the
 * edit form with one row's values, then updateConfirm to save. Delete returns to the same list
 * page. Status messages for the list page are HTML fragments, while RegisterDetails.jsp receives
 * the plain words success or failure.
 */
package com.controller;

import com.beans.CarrierDetails;
import com.service.CarrierService;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/MainController")
public class MainController extends HttpServlet {
	private static final long serialVersionUID = 1L;

    public MainController() {
        super();
    }

	/**
	 * Overrides service rather than doGet or doPost, so every HTTP method reaches the same
	 * dispatch; an actionVal that matches none of the branches produces no forward.
	 */
	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

		String action = request.getParameter("actionVal");
		RequestDispatcher rd;
		// A new CarrierService is built on every request and used by whichever branch runs.
		CarrierService carrierService = new CarrierService();
		// Creates a session for this client if none exists yet; the returned session is not used
		// here.
		request.getSession();
			
			
			if(action.equals("insert")){
				
				String carrierName = request.getParameter("carrierName");
				
				// Each numeric field goes through Integer.parseInt, so a blank, missing or
				// non-numeric value such as "10%" throws NumberFormatException before anything is
				// saved.
				int discountPercentageThirtyDaysAdvanceBooking = Integer.parseInt(request.getParameter("discountPercentageThirtyDaysAdvanceBooking"));
				
				int discountPercentageSixtyDaysAdvanceBooking = Integer.parseInt(request.getParameter("discountPercentageSixtyDaysAdvanceBooking"));
				
				int discountPercentageNinteyDaysAdvanceBooking = Integer.parseInt(request.getParameter("discountPercentageNinteyDaysAdvanceBooking"));	
				
				int bulkBookingDiscount = Integer.parseInt(request.getParameter("bulkBookingDiscount"));
				
				int refundPercentageForTicketCancellation2DaysBeforeTravelDate = Integer.parseInt(request.getParameter("refundPercentageForTicketCancellation2DaysBeforeTravelDate"));
				
				int refundPercentageForTicketCancellation10DaysBeforeTravelDate = Integer.parseInt(request.getParameter("refundPercentageForTicketCancellation10DaysBeforeTravelDate"));
				
				int refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD = Integer.parseInt(request.getParameter("refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD"));
				
				int silverUserDiscount = Integer.parseInt(request.getParameter("silverUserDiscount"));
				
				int goldUserDiscount = Integer.parseInt(request.getParameter("goldUserDiscount"));
				
				int platinumUserDiscount = Integer.parseInt(request.getParameter("platinumUserDiscount"));
			   
				
                // This constructor takes no carrier id, unlike the one used by updateConfirm.
                CarrierDetails carrierDetail = new CarrierDetails(carrierName,discountPercentageThirtyDaysAdvanceBooking,discountPercentageSixtyDaysAdvanceBooking,
				discountPercentageNinteyDaysAdvanceBooking,bulkBookingDiscount,refundPercentageForTicketCancellation2DaysBeforeTravelDate,
				refundPercentageForTicketCancellation10DaysBeforeTravelDate,refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD,
				silverUserDiscount,goldUserDiscount,platinumUserDiscount);
                
                
				
				
				int rowsAffected = carrierService.registerCarrier(carrierDetail);
				
				// Any nonzero row count counts as success and 0 as failure. RegisterDetails.jsp
				// receives the plain words success and failure, not the HTML fragments used by the
				// other branches.
				if(rowsAffected != 0) {
					
					request.setAttribute("status", "success");
				} else {
					request.setAttribute("status", "failure");
				}
				rd = request.getRequestDispatcher("/RegisterDetails.jsp");
				rd.forward(request, response);
			
			}else if(action.equals("fetchAll")){
				
				// The full carrier list goes to FetchDetails.jsp under carrierList, the same
				// attribute name that the update and delete branches refill.
				ArrayList<CarrierDetails> carrierList = carrierService.fetchAllCarrier();
				
				request.setAttribute("carrierList", carrierList);
				
				rd = request.getRequestDispatcher("/FetchDetails.jsp");
				rd.forward(request, response);
			
			}else if(action.equals("updateFetch")){
				
				// The edit form is prefilled by copying each submitted parameter unchanged as a
				// String attribute. Nothing is parsed or looked up here, so the form shows
				// whatever values the list page sent.
				request.setAttribute("carrierId", request.getParameter("carrierId"));
				
				request.setAttribute("carrierName", request.getParameter("carrierName"));
				
				request.setAttribute("discountPercentageThirtyDaysAdvanceBooking", request.getParameter("discountPercentageThirtyDaysAdvanceBooking"));
				
				request.setAttribute("discountPercentageSixtyDaysAdvanceBooking", request.getParameter("discountPercentageSixtyDaysAdvanceBooking"));
				
				request.setAttribute("discountPercentageNinteyDaysAdvanceBooking", request.getParameter("discountPercentageNinteyDaysAdvanceBooking"));	
				
				request.setAttribute("bulkBookingDiscount", request.getParameter("bulkBookingDiscount"));
				
				request.setAttribute("refundPercentageForTicketCancellation2DaysBeforeTravelDate", request.getParameter("refundPercentageForTicketCancellation2DaysBeforeTravelDate"));
				
				request.setAttribute("refundPercentageForTicketCancellation10DaysBeforeTravelDate", request.getParameter("refundPercentageForTicketCancellation10DaysBeforeTravelDate"));
				
				request.setAttribute("refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD", request.getParameter("refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD"));
				
				request.setAttribute("silverUserDiscount", request.getParameter("silverUserDiscount"));
				
				request.setAttribute("goldUserDiscount", request.getParameter("goldUserDiscount"));
				
				request.setAttribute("platinumUserDiscount", request.getParameter("platinumUserDiscount"));
				
				rd = request.getRequestDispatcher("/UpdateDetail.jsp");
				rd.forward(request, response);
			
			}else if(action.equals("updateConfirm")){
				
				// The id and all numbers are parsed up front, so a bad value fails before any
				// lookup or update.
				int carrierId = Integer.parseInt( request.getParameter("carrierId"));
				String carrierName = request.getParameter("carrierName");
				
				int discountPercentageThirtyDaysAdvanceBooking = Integer.parseInt(request.getParameter("discountPercentageThirtyDaysAdvanceBooking"));
				
				int discountPercentageSixtyDaysAdvanceBooking = Integer.parseInt(request.getParameter("discountPercentageSixtyDaysAdvanceBooking"));
				
				int discountPercentageNinteyDaysAdvanceBooking = Integer.parseInt(request.getParameter("discountPercentageNinteyDaysAdvanceBooking"));	
				
				int bulkBookingDiscount = Integer.parseInt(request.getParameter("bulkBookingDiscount"));
				
				int refundPercentageForTicketCancellation2DaysBeforeTravelDate = Integer.parseInt(request.getParameter("refundPercentageForTicketCancellation2DaysBeforeTravelDate"));
				
				int refundPercentageForTicketCancellation10DaysBeforeTravelDate = Integer.parseInt(request.getParameter("refundPercentageForTicketCancellation10DaysBeforeTravelDate"));
				
				int refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD = Integer.parseInt(request.getParameter("refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD"));
				
				int silverUserDiscount = Integer.parseInt(request.getParameter("silverUserDiscount"));
				
				int goldUserDiscount = Integer.parseInt(request.getParameter("goldUserDiscount"));
				
				int platinumUserDiscount = Integer.parseInt(request.getParameter("platinumUserDiscount"));
				
				
				// Only the first element of the lookup result is compared, so carrierId must match
				// a stored carrier; an empty list makes get(0) throw.
				ArrayList<CarrierDetails> newCarrier = carrierService.selectCarrierById(carrierId);
				// This list is fetched before any update. It is used only by the no-change branch,
				// where it still matches the database.
				ArrayList<CarrierDetails> newcarrierList = carrierService.fetchAllCarrier();
				// skip the update when the submitted values equal the stored ones
				if(newCarrier.get(0).getCarrierName().equals(carrierName)
				&& newCarrier.get(0).getDiscountPercentageThirtyDaysAdvanceBooking() == discountPercentageThirtyDaysAdvanceBooking
				&& newCarrier.get(0).getDiscountPercentageSixtyDaysAdvanceBooking() == discountPercentageSixtyDaysAdvanceBooking
				&& newCarrier.get(0).getDiscountPercentageNinteyDaysAdvanceBooking() == discountPercentageNinteyDaysAdvanceBooking
				&& newCarrier.get(0).getBulkBookingDiscount() == bulkBookingDiscount
				&& newCarrier.get(0).getRefundPercentageForTicketCancellation2DaysBeforeTravelDate() == refundPercentageForTicketCancellation2DaysBeforeTravelDate
				&& newCarrier.get(0).getRefundPercentageForTicketCancellation10DaysBeforeTravelDate() == refundPercentageForTicketCancellation10DaysBeforeTravelDate
				&& newCarrier.get(0).getRefundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD() == refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD
				&& newCarrier.get(0).getSilverUserDiscount() == silverUserDiscount
				&& newCarrier.get(0).getGoldUserDiscount() == goldUserDiscount
				&& newCarrier.get(0).getPlatinumUserDiscount() == platinumUserDiscount
				) {
					
					// Reached only when all eleven submitted fields equal the stored ones. For
					// example, changing goldUserDiscount from 10 to 15 makes one comparison false
					// and sends the request to the update branch instead.
					request.setAttribute("status", "<font color=blue style=font-size:20px> No Changes </font>");				
					request.setAttribute("carrierList", newcarrierList);
					rd = request.getRequestDispatcher("/FetchDetails.jsp");
					rd.forward(request, response);
					
				}else {
					
			    	// The update builds a CarrierDetails that includes carrierId and passes every
			    	// field to updateCarrierById, whether changed or not.
			    	CarrierDetails carrierDetail = new CarrierDetails(carrierId,carrierName,discountPercentageThirtyDaysAdvanceBooking,discountPercentageSixtyDaysAdvanceBooking,
			    			discountPercentageNinteyDaysAdvanceBooking,bulkBookingDiscount,refundPercentageForTicketCancellation2DaysBeforeTravelDate,
							refundPercentageForTicketCancellation10DaysBeforeTravelDate,refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD,
							silverUserDiscount,goldUserDiscount,platinumUserDiscount);
					
					
					int rowsAffected = carrierService.updateCarrierById(carrierDetail);
					
					// A row count of 0 shows the red Update Failed message; any other count shows
					// Update Successful.
					if(rowsAffected != 0) {
						request.setAttribute("status", "<font color=blue style=font-size:20px> Update Successful </font>");
					} else {
						request.setAttribute("status", "<font color=red style=font-size:20px> Update Failed </font>");	
					}
					// The list is reloaded after the update, so the page shows the saved values
					// rather than the ones read before it.
					ArrayList<CarrierDetails> carrierList = carrierService.fetchAllCarrier();
					
					request.setAttribute("carrierList", carrierList);
					
					rd = request.getRequestDispatcher("/FetchDetails.jsp");
					rd.forward(request, response);
				}
				
			}else if(action.equals("delete")){
				
				// The carrier to remove is identified only by the parsed carrierId; no lookup
				// happens first.
				int carrierId = Integer.parseInt( request.getParameter("carrierId"));
								
				int rowsAffected = carrierService.deleteCarrierById(carrierId);
				
				if(rowsAffected != 0) {
					request.setAttribute("status", "<font color=blue style=font-size:20px> Delete Successful </font>");
				} else {
					request.setAttribute("status", "<font color=red style=font-size:20px> Delete Failed </font>");	
				}
				// Reloaded after the delete, so a removed row no longer appears, and the list is
				// shown together with the status message.
				ArrayList<CarrierDetails> carrierList = carrierService.fetchAllCarrier();
				
				request.setAttribute("carrierList", carrierList);
				
				rd = request.getRequestDispatcher("/FetchDetails.jsp");
				rd.forward(request, response);
			}
		}

}
