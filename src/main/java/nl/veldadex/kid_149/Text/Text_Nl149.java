/*
 * Supplies discount code messages built like the other text classes, but each map holds only a
 * single nl entry, passed with this class's view name and a key to the inherited _getText.
 */
package nl.veldadex.kid_149.Text;

import java.util.HashMap;

public class Text_Nl149 extends TextGeneral {
    private static final String _VIEW_NAME = "Text_Nl149";

    /**
     * Unlike the other text classes, these key texts start in lowercase and match the method names
     * exactly.
     */
    private static final String _textDiscountCodeError = "textDiscountCodeError";
    private static final String _textDiscountCodeUsed = "textDiscountCodeUsed";
    private static final String _textDiscountCodeUnused = "textDiscountCodeUnused";

    public static String textDiscountCodeError() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl","De ingevoerde korting code is verkeerd ingevoerd.");

        return _getText(_VIEW_NAME, _textDiscountCodeError, allText);
    }

    public static String textDiscountCodeUnused() {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl","De ingevoerde korting code bestaat niet.");

        return _getText(_VIEW_NAME, _textDiscountCodeUnused, allText);
    }

    public static String textDiscountCodeUsed(double amount) {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl","De korting is @s@ waard.");

        return _getText(_VIEW_NAME, _textDiscountCodeUsed, allText, priceWithCurrency(amount));
    }
}
