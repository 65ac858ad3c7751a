<%@ include file="/WEB-INF/fields.jspf" %>
<html>
<head><title>Airline Booking Office</title></head>
<body>
<h2>Register Carrier</h2>
<form action="MainController" method="post">
<input type="hidden" name="actionVal" value="insert">
<% for (int i = 1; i < FIELDS.length; i++) { %>
<%= FIELDS[i] %> <input name="<%= FIELDS[i] %>"><br>
<% } %>
<input type="submit" value="Register">
</form>
<h2>Carriers</h2>
<form action="MainController" method="post">
<input type="hidden" name="actionVal" value="fetchAll">
<input type="submit" value="List All Carriers">
</form>
<h2>Search Flights</h2>
<form action="FlightController" method="post">
<input type="hidden" name="actionVal" value="search">
Origin <input name="origin"> Destination <input name="destination">
<input type="submit" value="Search">
</form>
</body>
</html>
