<html>
<head><title>Carrier Registration</title></head>
<body>
<% if ("success".equals(request.getAttribute("status"))) { %>
<h2>Carrier registered successfully</h2>
<% } else { %>
<h2>Carrier registration failed</h2>
<% } %>
<a href="index.jsp">Back</a>
</body>
</html>
