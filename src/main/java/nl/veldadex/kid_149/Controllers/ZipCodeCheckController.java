/*
 * Hands the zip code check screen its texts; some come from a TextZipCodeCheck instance, others
 * from its static methods, and the OK text comes from TextGeneral.
 */
package nl.veldadex.kid_149.Controllers;

import nl.veldadex.kid_149.Text.TextGeneral;
import nl.veldadex.kid_149.Text.TextZipCodeCheck;

/**
 * Texts of the zip code check screen.
 */
public class ZipCodeCheckController
{
	/**
	 * The one instance serves the bottom bar name and the two close-button texts; every other text
	 * comes from the static methods.
	 */
	private TextZipCodeCheck _text = new TextZipCodeCheck();

	public String bottomBarName()							{ return _text.bottomBarName(); }
	public String titleSearch()								{ return TextZipCodeCheck.titleSearch(); }
	public String inputHint()								{ return TextZipCodeCheck.inputHint(); }
	public String buttonSearch()							{ return TextZipCodeCheck.buttonSearch(); }
	public String zipCodeNotCorrect(String zipCode)			{ return TextZipCodeCheck.zipCodeNotCorrect(zipCode); }
	public String zipCodeNotCorrectCloseButtonText()		{ return _text.zipCodeNotCorrectCloseButtonText(); }
	public String zipCodeNoDelivery(String zipCode)			{ return TextZipCodeCheck.zipCodeNoDelivery(zipCode); }
	public String zipCodeNoDeliveryCloseButtonText()		{ return _text.zipCodeNoDeliveryCloseButtonText(); }
	public String titleSelect()								{ return TextZipCodeCheck.titleSelect(); }
	public String possibleDeliveryMethodsBoth()				{ return TextZipCodeCheck.possibleDeliveryMethodsBoth(); }
	public String possibleDeliveryMethodsDelivery()			{ return TextZipCodeCheck.possibleDeliveryMethodsDelivery(); }
	public String possibleDeliveryMethodsTakeAway()			{ return TextZipCodeCheck.possibleDeliveryMethodsTakeAway(); }
	public String locationSelected(String name, String place)	{ return TextZipCodeCheck.locationSelected(name, place); }
	/**
	 * The only text here that does not come from TextZipCodeCheck.
	 */
	public String buttonNameOk()							{ return TextGeneral.buttonNameOk(); }
}
