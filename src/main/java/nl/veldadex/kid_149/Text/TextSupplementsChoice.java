/*
 * Produces the labels for the supplements choice screen: drop-down entries, the amount title and
 * value, two buttons and the bottom bar title. Unlike the summary texts, these are instance
 * members, so callers must create an object first. Translated texts go through the inherited
 * _getText with the view name and a key constant.
 */
package nl.veldadex.kid_149.Text;

import java.util.HashMap;

public class TextSupplementsChoice extends TextGeneral {
	/**
	 * This class creates all texts for the supplements choice view.
     */
	
	// View name
	private final String _VIEW_NAME = "SupplementsChoiceText";
	
	// Function and Dictionary name
	private final String _dropDownNoChoice = "DropDownNoChoice";
    private final String _dropDownChoice = "DropDownChoice";
    
    private final String _amountTitle = "AmountTitle";
    private final String _amountName = "AmountName";
    
    private final String _buttonCancel = "ButtonCancel";
    private final String _buttonConfirm = "ButtonConfirm";
    
    private final String _bottomBarName = "BottomBarName";
	
	
    public String dropDownNoChoice() {
        HashMap<String, String> allText = new HashMap<String, String>();
        allText.put("nl", "geen keuze");
        allText.put("en", "no choice");
        allText.put("fr", "pas de sélection");
        allText.put("de", "keine Auswahl");
        allText.put("it", "nessuna selezione");
        allText.put("sr", "bez izbora");
        allText.put("es", "ninguna selección");
        allText.put("tr", "herhangi bir seçim");

        return _getText(_VIEW_NAME, _dropDownNoChoice, allText);
    }
    
    /**
     * No lookup is made; the name, a comma and a space, and the formatted price are joined, so a
     * name with 0.5 ends in the formatted 0.5.
     */
    public String dropDownChoice(String name, double price) {
        return name + ", " + _priceWithCurrency(price);
    }
    
    
    
    public String amountTitle() {
        HashMap<String, String> allText = new HashMap<String, String>();
        allText.put("nl", "Aantal");
        allText.put("en", "Amount");
        allText.put("fr", "Nombre");
        allText.put("de", "Anzahl");
        allText.put("it", "Numero");
        allText.put("sr", "Koli\ufffd?ina");
        allText.put("es", "Número");
        allText.put("tr", "Sayı");

        return _getText(_VIEW_NAME, _amountTitle, allText);
    }
    
    /**
     * Appends " x" to the number, so 3 gives "3 x".
     */
    public String amountName(int amount) {
        return String.valueOf(amount) + " x";
    }
    
    
    
    public String buttonCancel() {
        HashMap<String, String> allText = new HashMap<String, String>();
        allText.put("_", "@s@");

        return _getText(_VIEW_NAME, _buttonCancel, allText, TextGeneral.buttonNameCancel());
    }
    
    public String buttonConfirm() {
        HashMap<String, String> allText = new HashMap<String, String>();
        allText.put("_", "@s@");

        return _getText(_VIEW_NAME, _buttonConfirm, allText, TextGeneral.buttonNameOk());
    }
    
    
    
    /**
     * Uses the same marker-only template, with the product name as the value.
     */
    public String bottomBarName(String productName) {
        HashMap<String, String> allText = new HashMap<String, String>();
        allText.put("_", "@s@");

        return _getText(_VIEW_NAME, _bottomBarName, allText, productName);
    }
}
