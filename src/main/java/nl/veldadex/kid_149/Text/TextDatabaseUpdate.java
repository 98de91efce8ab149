/*
 * Builds the localized message for a database-update view, passing a per-language map to the
 * inherited _getText under the view name DatabaseUpdateText and the key UpdateIsExecuted.
 */
package nl.veldadex.kid_149.Text;

import java.util.HashMap;

import nl.veldadex.kid_149.Objects.ObjectExceptionCustomers;

public class TextDatabaseUpdate extends TextGeneral {

    private final String _VIEW_NAME = "DatabaseUpdateText";
    /**
     * A new map is built on every call, so the customer check below runs each time.
     */
    public String updateIsExecuted() {
        HashMap<String,String> _textAllLang = new HashMap<String, String>();
        // Only the Dutch text depends on this exception-customer check; the matched customer gets
        // a blank line before the request to wait, and all other languages are the same on both
        // paths.
        if (ObjectExceptionCustomers.is_Nl69_SushiKings()) {
            _textAllLang.put("nl", "Aanbod wordt ververst.\n\nEven geduld a.u.b.");
        }
        else {
            _textAllLang.put("nl", "Aanbod wordt gecontroleerd en zonodig ververst.\nEven geduld a.u.b.");
        }
        _textAllLang.put("en", "The app is checking for possible updates.\nPlease wait.");
        _textAllLang.put("fr", "L'application vérifie les mises à jour possibles.\nS'il vous plaît, attendez.");
        _textAllLang.put("de", "Die App ist die Überprüfung auf mögliche Updates.\nWarten Sie mal.");
        _textAllLang.put("it", "L'applicazione è il controllo per eventuali aggiornamenti.\nAttendere prego.");
        _textAllLang.put("sr", "Aplikacija trenutno proverava za moguće promene.\nMolimo vas za malo strpljenja");
        _textAllLang.put("es", "La aplicación es la comprobación de posibles actualizaciones.\nPor favor espera.");
        _textAllLang.put("tr", "App olası güncellemeleri kontrol ediyor.\nLütfen bekleyin.");
        return _getText(_VIEW_NAME, "UpdateIsExecuted", _textAllLang);
    }
    private final String _updateIsExecuted = "UpdateIsExecuted";
}
