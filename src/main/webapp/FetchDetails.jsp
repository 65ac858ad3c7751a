<%@ page import="java.util.ArrayList, com.beans.CarrierDetails" %>
<%@ include file="/WEB-INF/fields.jspf" %>
<html>
<head><title>Carriers</title></head>
<body>
<% if (request.getAttribute("status") != null) { %><%= request.getAttribute("status") %><% } %>
<table border="1">
<tr><% for (String field : FIELDS) { %><th><%= field %></th><% } %><th></th><th></th></tr>
<% for (CarrierDetails c : (ArrayList<CarrierDetails>) request.getAttribute("carrierList")) {
	Object[] values = {c.getCarrierId(), c.getCarrierName(), c.getDiscountPercentageThirtyDaysAdvanceBooking(),
		c.getDiscountPercentageSixtyDaysAdvanceBooking(), c.getDiscountPercentageNinteyDaysAdvanceBooking(), c.getBulkBookingDiscount(),
		c.getRefundPercentageForTicketCancellation2DaysBeforeTravelDate(), c.getRefundPercentageForTicketCancellation10DaysBeforeTravelDate(),
		c.getRefundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD(), c.getSilverUserDiscount(), c.getGoldUserDiscount(),
		c.getPlatinumUserDiscount()}; %>
<tr><% for (Object value : values) { %><td><%= value %></td><% } %>
<td><form action="MainController" method="post">
<input type="hidden" name="actionVal" value="updateFetch">
<% for (int i = 0; i < FIELDS.length; i++) { %><input type="hidden" name="<%= FIELDS[i] %>" value="<%= values[i] %>"><% } %>
<input type="submit" value="Update"></form></td>
<td><form action="MainController" method="post">
<input type="hidden" name="actionVal" value="delete">
<input type="hidden" name="carrierId" value="<%= c.getCarrierId() %>">
<input type="submit" value="Delete"></form></td></tr>
<% } %>
</table>
<a href="index.jsp">Back</a>
</body>
</html>
