<%@ page import="java.util.ArrayList, com.beans.FlightDetail" %>
<html>
<head><title>Flights</title></head>
<body>
<table border="1">
<tr><th>Flight</th><th>Carrier</th><th>Origin</th><th>Destination</th><th>Air Fare</th><th>Economy Seats</th><th>Business Seats</th><th>Executive Seats</th></tr>
<% for (FlightDetail f : (ArrayList<FlightDetail>) request.getAttribute("flightList")) { %>
<tr><td><%= f.getFlightId() %></td><td><%= f.getCarrierId() %></td><td><%= f.getOrigin() %></td><td><%= f.getDestination() %></td><td><%= f.getAirFare() %></td><td><%= f.getSeatCapacityEconomyClass() %></td><td><%= f.getSeatCapacityBusinessClass() %></td><td><%= f.getSeatCapacityExecutiveClass() %></td></tr>
<% } %>
</table>
<a href="index.jsp">Back</a>
</body>
</html>
