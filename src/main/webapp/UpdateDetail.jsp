<%@ include file="/WEB-INF/fields.jspf" %>
<html>
<head><title>Update Carrier</title></head>
<body>
<h2>Update Carrier</h2>
<form action="MainController" method="post">
<input type="hidden" name="actionVal" value="updateConfirm">
<input type="hidden" name="carrierId" value="<%= request.getAttribute("carrierId") %>">
<% for (int i = 1; i < FIELDS.length; i++) { %>
<%= FIELDS[i] %> <input name="<%= FIELDS[i] %>" value="<%= request.getAttribute(FIELDS[i]) %>"><br>
<% } %>
<input type="submit" value="Update">
</form>
</body>
</html>
