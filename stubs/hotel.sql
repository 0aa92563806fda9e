-- Stand-in for the hotel database.
CREATE DATABASE IF NOT EXISTS hotel;
CREATE USER IF NOT EXISTS hotel@localhost IDENTIFIED BY 'hotel';
GRANT ALL ON hotel.* TO hotel@localhost;
CREATE TABLE IF NOT EXISTS hotel.permissions (id INT PRIMARY KEY, rank_name TEXT);
