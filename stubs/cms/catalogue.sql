-- Stand-in for the CMS: the catalogue of customer (kID) 149 that the stand-in CMS sends to the app.
-- One statement per line; the app runs them in order. The last line dates the catalogue.
DROP TABLE IF EXISTS vestigingen
CREATE TABLE vestigingen (vID INTEGER PRIMARY KEY, naam TEXT, adres TEXT, postcode TEXT, stad TEXT, telefoon TEXT, wwwTitle TEXT, www TEXT, averageTakeAwayTime INTEGER, deliveryMethods TEXT, latitude TEXT, longitude TEXT)
INSERT INTO vestigingen VALUES (1, 'Rotterdam', 'Coolsingel 10', '3011AD', 'Rotterdam', '010-1234567', 'Website Rotterdam', 'http://127.0.0.1:18149/site/rotterdam', 15, 'BOTH', '51.9225', '4.4792')
INSERT INTO vestigingen VALUES (2, 'Delft', 'Markt 5', '2611GP', 'Delft', '015-7654321', '', '', 20, 'TAKEAWAY', '52.0116', '4.3571')
INSERT INTO vestigingen VALUES (3, 'Schiedam', 'Hoogstraat 3', '3111HC', 'Schiedam', '010-7777777', '', '', 25, 'DELIVERY', '51.9167', '4.3989')
DROP TABLE IF EXISTS vestigingPostcodes
CREATE TABLE vestigingPostcodes (vID INTEGER, postcodeBegin TEXT, postcodeEind TEXT, bezorgMinBedrag1 DECIMAL, bezorgPrijs1 DECIMAL, bezorgMinBedrag2 DECIMAL, bezorgPrijs2 DECIMAL, averageDeliveryTime INTEGER)
INSERT INTO vestigingPostcodes VALUES (1, '3011AA', '3089ZZ', 15.00, 2.50, 30.00, 0.00, 45)
INSERT INTO vestigingPostcodes VALUES (3, '3080AA', '3125ZZ', 20.00, 3.00, -1, -1, 50)
DROP TABLE IF EXISTS vestigingOpeningstijden
CREATE TABLE vestigingOpeningstijden (vID INTEGER, dagNummer INTEGER, dagNaam TEXT, tijdOpen TEXT, tijdSluiten TEXT)
INSERT INTO vestigingOpeningstijden VALUES (1, 1, 'Zondag', '11:00:00', '22:00:00'), (1, 2, 'Maandag', '11:00:00', '22:00:00'), (1, 3, 'Dinsdag', '11:00:00', '22:00:00'), (1, 4, 'Woensdag', '11:00:00', '22:00:00'), (1, 5, 'Donderdag', '11:00:00', '22:00:00'), (1, 6, 'Vrijdag', '11:00:00', '23:00:00'), (1, 7, 'Zaterdag', '11:00:00', '23:00:00')
INSERT INTO vestigingOpeningstijden VALUES (2, 2, 'Maandag', '12:00:00', '21:00:00'), (2, 3, 'Dinsdag', '12:00:00', '21:00:00'), (2, 4, 'Woensdag', '12:00:00', '21:00:00'), (2, 5, 'Donderdag', '12:00:00', '21:00:00'), (2, 6, 'Vrijdag', '12:00:00', '21:00:00'), (2, 7, 'Zaterdag', '12:00:00', '21:00:00')
DROP TABLE IF EXISTS artikelgroepen
CREATE TABLE artikelgroepen (code TEXT, omschrijving TEXT, volgorde INTEGER, vID INTEGER, afbeelding TEXT, timestamp TEXT)
INSERT INTO artikelgroepen VALUES ('SOEP', 'Soepen', 1, 0, 'http://127.0.0.1:18149/images/soep.png', '2026-12-01 09:00:00'), ('SUSHI', 'Sushi', 2, 0, 'http://127.0.0.1:18149/images/sushi.png', '2026-12-01 09:00:00'), ('DRANK', 'Dranken', 3, 1, '', '2026-12-01 09:00:00')
DROP TABLE IF EXISTS artikelen
CREATE TABLE artikelen (id INTEGER, code TEXT, omschrijving TEXT, langOmschrijving TEXT, artikelgroep TEXT, prijs DECIMAL, btw DECIMAL, afbeelding TEXT, volgorde INTEGER, timestamp TEXT)
INSERT INTO artikelen VALUES (1, 'S01', 'Miso soep', 'Soep met tofu en zeewier', 'SOEP', 3.50, 9, 'http://127.0.0.1:18149/images/s01.png', 1, '2026-12-01 09:00:00'), (2, 'S02', 'Shabu bouillon', 'Bouillon met groenten', 'SOEP', 6.00, 9, '', 2, '2026-12-01 09:00:00')
INSERT INTO artikelen VALUES (3, 'U01', 'Zalm nigiri', 'Twee stuks', 'SUSHI', 4.75, 9, 'http://127.0.0.1:18149/images/u01.png', 1, '2026-12-01 09:00:00'), (4, 'U02', 'California roll', 'Acht stuks met krab en avocado', 'SUSHI', 7.50, 9, '', 2, '2026-12-01 09:00:00')
INSERT INTO artikelen VALUES (5, 'D01', 'Cola', 'Blikje 33 cl', 'DRANK', 2.25, 21, '', 1, '2026-12-01 09:00:00')
DROP TABLE IF EXISTS garnishgroepen
CREATE TABLE garnishgroepen (code TEXT, omschrijving TEXT, inhoud TEXT)
INSERT INTO garnishgroepen VALUES ('SAUS', 'Saus', 'select'), ('EXTRA', 'Extra''s', 'multi')
DROP TABLE IF EXISTS garnishgroepenVoorArtikelen
CREATE TABLE garnishgroepenVoorArtikelen (artikel TEXT, garnishgroep TEXT, verplicht INTEGER)
INSERT INTO garnishgroepenVoorArtikelen VALUES ('U02', 'SAUS', 1), ('U02', 'EXTRA', 0), ('S02', 'EXTRA', 0)
DROP TABLE IF EXISTS garnishen
CREATE TABLE garnishen (code TEXT, omschrijving TEXT, prijs DECIMAL, btw DECIMAL, garnishgroep TEXT, volgorde INTEGER)
INSERT INTO garnishen VALUES ('G1', 'Sojasaus', 0.00, 9, 'SAUS', 1), ('G2', 'Wasabi mayo', 0.50, 9, 'SAUS', 2), ('G3', 'Extra gember', 0.30, 9, 'EXTRA', 1), ('G4', 'Extra zalm', 1.50, 9, 'EXTRA', 2)
DROP TABLE IF EXISTS bezorgKosten
CREATE TABLE bezorgKosten (minBestellingWinkelwagenPrijs DECIMAL, minBestellingBezorgPrijs DECIMAL)
INSERT INTO bezorgKosten VALUES (10.00, 3.50), (25.00, 1.00)
DROP TABLE IF EXISTS iDealKosten
CREATE TABLE iDealKosten (code TEXT, prijs DECIMAL)
INSERT INTO iDealKosten VALUES ('IDEAL', 0.35)
DROP TABLE IF EXISTS paymentMethods
CREATE TABLE paymentMethods (locationId INTEGER, code TEXT, isAllowedDelivery INTEGER, isAllowedTakeAway INTEGER)
INSERT INTO paymentMethods VALUES (1, 'cash_exact', 1, 1), (1, 'cash_more', 1, 0), (1, 'iDEAL', 1, 1), (2, 'cash_exact', 0, 1), (2, 'pinnen', 0, 1), (3, 'cash_exact', 1, 0), (3, 'mister_cash', 1, 0)
DROP TABLE IF EXISTS afbeeldingen
CREATE TABLE afbeeldingen (type TEXT, inhoud BLOB)
DROP TABLE IF EXISTS Settings_CMS
CREATE TABLE Settings_CMS (type_1 TEXT, type_2 TEXT, value_1 TEXT, value_2 TEXT)
INSERT INTO Settings_CMS VALUES ('LanguagesText', '1', 'nl', '')
DROP TABLE IF EXISTS nieuws
CREATE TABLE nieuws (naam TEXT, omschrijving TEXT, tijdstip TEXT, vID INTEGER)
INSERT INTO nieuws VALUES ('Nieuwe vestiging in Delft', 'Vanaf nu kunt u ook in Delft afhalen.', '2026-11-20 10:00:00', 0), ('Rotterdam vernieuwd', 'Onze vestiging aan de Coolsingel is verbouwd.', '2026-11-25 12:30:00', 1), ('Schiedam bezorgt verder', 'Schiedam bezorgt nu ook in Vlaardingen.', '2026-11-28 09:15:00', 3)
DROP TABLE IF EXISTS acties
CREATE TABLE acties (naam TEXT, omschrijving TEXT, vID INTEGER, bezorgMethode TEXT, tijdVan TEXT, tijdTot TEXT, minBedrag DECIMAL, aantal INTEGER, prijs DECIMAL, gratisArtikel TEXT)
INSERT INTO acties VALUES ('Korting vanaf 25 euro', '2,50 euro korting op elke bestelling vanaf 25 euro.', 0, 'BOTH', '', '', 25.00, 1, 2.50, ''), ('Gratis cola bij afhalen', 'Een gratis cola bij afhalen vanaf 15 euro.', 1, 'TAKEAWAY', '16:00', '21:00', 15.00, 1, 0.00, 'Cola')
CREATE TABLE IF NOT EXISTS imageCache (imageType TEXT, itemCode TEXT, imageURL TEXT, timestamp TEXT, imageBinary BLOB)
DELETE FROM LanguagesText
INSERT INTO LanguagesText VALUES ('nl', 'ZipCodeCheckText', 'BranchForTakeawayTitle', 'Kies een vestiging om af te halen:')
INSERT INTO timestamps (type, tijdstip) VALUES ('catalogus', '2026-12-01 09:00:00')
