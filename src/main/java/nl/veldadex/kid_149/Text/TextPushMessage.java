/*
 * Supplies the texts of the push message dialog: a translated title, the message body and the
 * close button label. title maps eight language codes to fixed texts. content and buttonClose
 * store only a lone "@s@" template under the "_" key and pass the actual text to the inherited
 * _getText as an extra argument. All three use the view name "PushMessageText".
 */
package nl.veldadex.kid_149.Text;

import java.util.HashMap;

public class TextPushMessage extends TextGeneral
{
    private static final String _VIEW_NAME = "PushMessageText";

    private static final String _pushMessageTitle = "Title";
    private static final String _content = "Content";
    private static final String _buttonClose = "ButtonClose";

    public static String title()
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("nl", "Push bericht:");
        allText.put("en", "Push message:");
        allText.put("fr", "Poussez message:");
        allText.put("de", "Push-Nachricht:");
        allText.put("it", "Spingere messaggio:");
        allText.put("sr", "Push poruka:");
        allText.put("es", "Empuje mensaje:");
        allText.put("tr", "Push mesajı:");

        return _getText(_VIEW_NAME, _pushMessageTitle, allText);
    }

    public static String content(String messageContent)
    {
        HashMap<String, String> allText = new HashMap<>();
        // The template is only the marker, so the text comes from messageContent, passed as the
        // single argument after the map.
        allText.put("_", "@s@");

        return _getText(_VIEW_NAME, _content, allText, messageContent);
    }

    public static String buttonClose()
    {
        HashMap<String, String> allText = new HashMap<>();
        allText.put("_", "@s@");

        // TextGeneral.buttonNameOk() is evaluated first, and its result becomes the argument for
        // the "@s@" template. The close label therefore takes its wording from that OK name, not
        // from translations of its own.
        return _getText(_VIEW_NAME, _buttonClose, allText, TextGeneral.buttonNameOk());
    }
}
