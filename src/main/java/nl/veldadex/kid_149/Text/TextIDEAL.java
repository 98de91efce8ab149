/*
 * Resolves the two payment bottom-bar names under the "IDEALText" view; each is defined only under
 * the default key, so every language gets the same name unless a stored text overrides it.
 */
package nl.veldadex.kid_149.Text;

import java.util.HashMap;

public class TextIDEAL extends TextGeneral {
    private static final String _VIEW_NAME = "IDEALText";

    private static final String _bottomBarName = "BottomBarName";
    private static final String _bottomBarNameMisterCash = "BottomBarNameMisterCash";

    public static String bottomBarName() {
        HashMap<String, String> _allText = new HashMap<String, String>();

        _allText.put(_LANGUAGE__DEFAULT, "iDEAL");

        return _getText(_VIEW_NAME, _bottomBarName, _allText);
    }

    public static String bottomBarNameMisterCash() {
        HashMap<String, String> _allText = new HashMap<String, String>();

        _allText.put(_LANGUAGE__DEFAULT, "MisterCash");

        return _getText(_VIEW_NAME, _bottomBarNameMisterCash, _allText);
    }
}
