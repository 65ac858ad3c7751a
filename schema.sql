CREATE DATABASE IF NOT EXISTS airline;
CREATE USER IF NOT EXISTS 'airline'@'localhost' IDENTIFIED BY 'airline';
GRANT ALL PRIVILEGES ON airline.* TO 'airline'@'localhost';
USE airline;

CREATE TABLE IF NOT EXISTS Carrier (
	carrierId INT AUTO_INCREMENT PRIMARY KEY,
	carrierName VARCHAR(100) NOT NULL,
	discountPercentageThirtyDaysAdvanceBooking INT NOT NULL,
	discountPercentageSixtyDaysAdvanceBooking INT NOT NULL,
	discountPercentageNinteyDaysAdvanceBooking INT NOT NULL,
	bulkBookingDiscount INT NOT NULL,
	refundPercentageForTicketCancellation2DaysBeforeTravelDate INT NOT NULL,
	refundPercentageForTicketCancellation10DaysBeforeTravelDate INT NOT NULL,
	refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD INT NOT NULL,
	silverUserDiscount INT NOT NULL,
	goldUserDiscount INT NOT NULL,
	platinumUserDiscount INT NOT NULL
);

CREATE TABLE IF NOT EXISTS Flight (
	flightID INT PRIMARY KEY,
	carrierId INT NOT NULL,
	origin VARCHAR(50) NOT NULL,
	destination VARCHAR(50) NOT NULL,
	airfare INT NOT NULL,
	seatCapacityEconomyClass INT NOT NULL,
	seatCapacityBusinessClass INT NOT NULL,
	seatCapacityExecutiveClass INT NOT NULL
);
