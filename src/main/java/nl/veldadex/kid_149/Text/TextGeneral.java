/*
 * Looks up user-facing strings by view name and text name, and falls back to translations built
 * into each method when the store has none. Each text method builds a map from language code to
 * text and passes it to _getText. That method asks ObjectLanguagesText for a stored text; on the
 * "@--@" answer it picks the selected language, then the "_" default, then any available value
 * wrapped in bars. Overloads of _getText then fill "@s@" and numbered placeholders. Outside
 * production mode every lookup also appends its built-in translations to allTextReport. Prices get
 * two decimals and a separator that is itself looked up once and cached; subclasses reuse the
 * protected codes and lookup for their own views.
 */
package nl.veldadex.kid_149.Text;

import java.util.HashMap;

import nl.veldadex.kid_149.Helper;
import nl.veldadex.kid_149.Objects.ObjectLanguagesText;

public class TextGeneral {
    protected static final String _LANGUAGE_DUTCH = "nl";
    protected static final String _LANGUAGE_ENGLISH = "en";
    protected static final String _LANGUAGE_GERMAN = "de";
    protected static final String _LANGUAGE_FRENCH = "fr";
    protected static final String _LANGUAGE_ITALIAN = "it";
    protected static final String _LANGUAGE_TURKISH = "tr";
    protected static final String _LANGUAGE_SPANISH = "es";
    protected static final String _LANGUAGE_SERBIAN = "sr";
    /**
     * Key for the text used when the selected language has no entry of its own; templates that are
     * the same in every language, such as the price formats, are stored only under this key.
     */
    protected static final String _LANGUAGE__DEFAULT = "_";
    /**
     * Each text name below is paired with _VIEW_NAME to find a stored text, and also labels that
     * text's block in allTextReport.
     */
    private static final String _buttonNameOk = "ButtonNameOk";
    private static final String _buttonNameCancel = "ButtonNameCancel";
    private static final String _buttonNameYes = "ButtonNameYes";
    private static final String _buttonNameNo = "ButtonNameNo";
    private static final String _priceWithCurrency = "PriceWithCurrency";
    private static final String _priceOnly = "PriceOnly";
    private static final String _priceFree = "PriceFree";
    private static final String _dayNameSunday = "DayNameSunday";
    private static final String _dayNameMonday = "DayNameMonday";
    private static final String _dayNameTuesday = "DayNameTuesday";
    private static final String _dayNameWednesday = "DayNameWednesday";
    private static final String _dayNameThursday = "DayNameThursday";
    private static final String _dayNameFriday = "DayNameFriday";
    private static final String _dayNameSaturday = "DayNameSaturday";
    private static final String _decimalSeparator = "DecimalSeparator";
    /**
     * View name for every text defined in this class; it is private, so subclasses declare their
     * own for their own texts, while calls into the inherited helpers still use this one.
     */
    private static final String _VIEW_NAME = "GeneralText";

    private static String _getLanguage() {
        return ObjectLanguagesText.getSelectedLanguage();
    }

    /**
     * Grows on every lookup outside production mode, one block per call, so a text fetched
     * repeatedly appears repeatedly; nothing in this class ever clears it.
     */
    public static String allTextReport = "";

    protected static String _getText(String _viewName, String _textName, HashMap<String, String> _textWithAllLanguages) {
        _checkText(_viewName, _textName, _textWithAllLanguages);

        String _result = ObjectLanguagesText.getText(_viewName, _textName);
        // "@--@" means there is no stored text, so the built-in translations are used
        if((_result != null) && (_result.compareTo("@--@") == 0)) {
            if (_textWithAllLanguages.containsKey(_getLanguage())) {
                _result = _textWithAllLanguages.get(_getLanguage());
            } else {
                if (_textWithAllLanguages.containsKey(_LANGUAGE__DEFAULT)) {
                    _result = _textWithAllLanguages.get(_LANGUAGE__DEFAULT);
                } else {
                    // No matching language: any available text, marked with bars
                    _result = null;
                    // HashMap iteration order is unspecified, so with several entries the last
                    // non-null value seen wins; if every value is null, or the map is empty, the
                    // result stays null.
                    for (String _value : _textWithAllLanguages.values()) {
                        if (_value != null) {_result = "|" + _value + "|";}
                    }
                }
            }
        }

        return _result;
    }

    /**
     * Runs only when Helper.PRODUCTION_MODE is false, recording the view, the text name and each
     * checked language's built-in text, with "?!?" where a language has no entry. A text defined
     * only under "_" therefore shows "?!?" for all eight named languages, and a multilingual text
     * shows it for "_".
     */
    private static void _checkText(String _viewName, String _textName, HashMap<String, String> _textWithAllLanguages) {
        if(Helper.PRODUCTION_MODE == false) {
            String[] CHECK_LANGUAGES = new String[] {_LANGUAGE__DEFAULT, _LANGUAGE_DUTCH, _LANGUAGE_ENGLISH, _LANGUAGE_FRENCH,
                    _LANGUAGE_GERMAN, _LANGUAGE_ITALIAN, _LANGUAGE_SERBIAN, _LANGUAGE_SPANISH, _LANGUAGE_TURKISH};

            String _check = _viewName + "\n" +
                            " > " + _textName + "\n";

            for(int i = 0; i < CHECK_LANGUAGES.length; i++) {
                if(_textWithAllLanguages.containsKey(CHECK_LANGUAGES[i])) {
                    _check += " ---> " + CHECK_LANGUAGES[i] + ": " + _textWithAllLanguages.get(CHECK_LANGUAGES[i]) + "\n";
                } else {
                    _check += " ---> " + CHECK_LANGUAGES[i] + ": ?!?" + "\n";
                }
            }

            _check += "=====================================================\n\n";

            allTextReport += _check;
        }
    }

    protected static String _getText(String _viewName, String _textName, HashMap<String, String> _textWithAllLanguages, String _s) {
        String _result = _getText(_viewName, _textName, _textWithAllLanguages);

        if(_result != null) {
            _result = _result.replaceFirst("@s@", _s).replace("@s1@", _s);
        }

        return _result;
    }

    protected static String _getText(String _viewName, String _textName, HashMap<String, String> _textWithAllLanguages, String _s1, String _s2) {
        String _result = _getText(_viewName, _textName, _textWithAllLanguages);

        if(_result != null) {
            _result = _result.replaceFirst("@s@", _s1).replace("@s1@", _s1).replaceFirst("@s@", _s2).replace("@s2@", _s2);
        }

        return _result;
    }

    protected static String _getText(String _viewName, String _textName, HashMap<String, String> _textWithAllLanguages, String _s1, String _s2, String _s3) {
        String _result = _getText(_viewName, _textName, _textWithAllLanguages);

        if(_result != null) {
            _result = _result.replaceFirst("@s@", _s1).replace("@s1@", _s1).replaceFirst("@s@", _s2).replace("@s2@", _s2).replaceFirst("@s@", _s3).replace("@s3@", _s3);
        }

        return _result;
    }

    protected static String _getText(String _viewName, String _textName, HashMap<String, String> _textWithAllLanguages, String _s1, String _s2, String _s3, String _s4) {
        String _result = _getText(_viewName, _textName, _textWithAllLanguages);

        if(_result != null) {
            _result = _result.replaceFirst("@s@", _s1).replace("@s1@", _s1).replaceFirst("@s@", _s2).replace("@s2@", _s2).replaceFirst("@s@", _s3).replace("@s3@", _s3).replaceFirst("@s@", _s4).replace("@s4@", _s4);
        }

        return _result;
    }

    /**
     * Shortens text longer than the limit so the result is exactly _maxLengthWithDots characters,
     * the last three being dots: "Margherita" with limit 8 becomes "Margh...". Text at or under
     * the limit comes back as is; a limit below 3 with longer text makes substring throw.
     */
    public static String compactText(String _text, int _maxLengthWithDots) {
        if(_text.length() > _maxLengthWithDots) {
            _text = _text.substring(0, _maxLengthWithDots - 3) + "...";
        }

        return _text;
    }

    /**
     * Holds the translations; the public buttonNameOk only delegates here.
     */
    protected static String _buttonNameOk() {
        HashMap<String, String> _allText = new HashMap<String, String>();

        _allText.put(_LANGUAGE_DUTCH, "OK");
        _allText.put(_LANGUAGE_ENGLISH, "OK");
        _allText.put(_LANGUAGE_FRENCH, "Dáccord");
        _allText.put(_LANGUAGE_GERMAN, "OK");
        _allText.put(_LANGUAGE_ITALIAN, "ok");
        _allText.put(_LANGUAGE_SERBIAN, "U redu");
        _allText.put(_LANGUAGE_SPANISH, "Okay");
        _allText.put(_LANGUAGE_TURKISH, "tamam");

        return _getText(_VIEW_NAME, _buttonNameOk, _allText);
    }
    public static String buttonNameOk() {
        return _buttonNameOk();
    }

    protected static String _buttonNameCancel() {
        HashMap<String, String> _allText = new HashMap<String, String>();

        _allText.put(_LANGUAGE_DUTCH, "Annuleren");
        _allText.put(_LANGUAGE_ENGLISH, "Cancel");
        _allText.put(_LANGUAGE_FRENCH, "annuler");
        _allText.put(_LANGUAGE_GERMAN, "Abbrechen");
        _allText.put(_LANGUAGE_ITALIAN, "annullare");
        _allText.put(_LANGUAGE_SERBIAN, "Otkaži");
        _allText.put(_LANGUAGE_SPANISH, "Cancelar");
        _allText.put(_LANGUAGE_TURKISH, "İptal");

        return _getText(_VIEW_NAME, _buttonNameCancel, _allText);
    }

    public static String buttonNameCancel() {return _buttonNameCancel();}

    public static String buttonNameYes() {
        HashMap<String, String> _allText = new HashMap<String, String>();

        _allText.put(_LANGUAGE_DUTCH, "Ja");
        _allText.put(_LANGUAGE_ENGLISH, "Yes");
        _allText.put(_LANGUAGE_FRENCH, "oui");
        _allText.put(_LANGUAGE_GERMAN, "Ja");
        _allText.put(_LANGUAGE_ITALIAN, "sì");
        _allText.put(_LANGUAGE_SERBIAN, "Da");
        _allText.put(_LANGUAGE_SPANISH, "Sí");
        _allText.put(_LANGUAGE_TURKISH, "Evet");

        return _getText(_VIEW_NAME, _buttonNameYes, _allText);
    }

    public static String buttonNameNo() {
        HashMap<String, String> _allText = new HashMap<String, String>();

        _allText.put(_LANGUAGE_DUTCH, "Nee");
        _allText.put(_LANGUAGE_ENGLISH, "No");
        _allText.put(_LANGUAGE_FRENCH, "aucun");
        _allText.put(_LANGUAGE_GERMAN, "Nein");
        _allText.put(_LANGUAGE_ITALIAN, "no");
        _allText.put(_LANGUAGE_SERBIAN, "Ne");
        _allText.put(_LANGUAGE_SPANISH, "No");
        _allText.put(_LANGUAGE_TURKISH, "Hayır");

        return _getText(_VIEW_NAME, _buttonNameNo, _allText);
    }

    /**
     * Formats through the "PriceWithCurrency" text, so a stored template can move or change the
     * euro sign; the built-in default puts it before the number, e.g. 4.5 gives "€ 4.50" with the
     * default separator.
     */
    protected static String _priceWithCurrency(double _value) {
        HashMap<String, String> _allText = new HashMap<String, String>();

        _allText.put(_LANGUAGE__DEFAULT, "\u20AC @s@");

        return _getText(_VIEW_NAME, _priceWithCurrency, _allText, _valueAs2DecimalString(_value));
    }

    /**
     * Double.valueOf expects a '.' decimal point and throws NumberFormatException on other text,
     * such as a comma decimal.
     */
    protected static String _priceWithCurrency(String _valueAsStringWith1Point) {
        return _priceWithCurrency(Double.valueOf(_valueAsStringWith1Point).doubleValue());
    }

    /**
     * Builds the euro prefix directly instead of looking up "PriceWithCurrency", so a stored
     * template affects only the string overload below and the protected methods; the decimal
     * separator is still the looked-up one.
     */
    public static String priceWithCurrency(double _value) {
        return "\u20AC " + _valueAs2DecimalString(_value);
    }

    public static String priceWithCurrency(String _valueAsStringWith1Point) {
        return _priceWithCurrency(_valueAsStringWith1Point);
    }

    /**
     * Works like _priceWithCurrency, but under its own text name and with the bare number as the
     * default template.
     */
    protected static String _priceOnly(double value) {
        HashMap<String, String> _allText = new HashMap<String, String>();

        _allText.put(_LANGUAGE__DEFAULT, "@s@");

        return _getText(_VIEW_NAME, _priceOnly, _allText, _valueAs2DecimalString(value));
    }

    protected static String _priceOnly(String valueAsStringWith1Point) {
        return _priceOnly(Double.valueOf(valueAsStringWith1Point).doubleValue());
    }

    protected static String _priceFree() {
        HashMap<String, String> _allText = new HashMap<String, String>();

        _allText.put(_LANGUAGE_DUTCH, "gratis");
        _allText.put(_LANGUAGE_ENGLISH, "free");
        _allText.put(_LANGUAGE_FRENCH, "gratuit");
        _allText.put(_LANGUAGE_GERMAN, "kostenlos");
        _allText.put(_LANGUAGE_ITALIAN, "gratuito");
        _allText.put(_LANGUAGE_SERBIAN, "besplatno");
        _allText.put(_LANGUAGE_SPANISH, "gratis");
        _allText.put(_LANGUAGE_TURKISH, "bedava");

        return _getText(_VIEW_NAME, _priceFree, _allText);
    }

    protected static String _dayNameSunday() {
        HashMap<String, String> _allText = new HashMap<String, String>();

        _allText.put(_LANGUAGE_DUTCH, "Zondag");
        _allText.put(_LANGUAGE_ENGLISH, "Sunday");
        _allText.put(_LANGUAGE_FRENCH, "dimanche");
        _allText.put(_LANGUAGE_GERMAN, "Sonntag");
        _allText.put(_LANGUAGE_ITALIAN, "domenica");
        _allText.put(_LANGUAGE_SERBIAN, "Nedelja");
        _allText.put(_LANGUAGE_SPANISH, "domingo");
        _allText.put(_LANGUAGE_TURKISH, "Pazar");

        return _getText(_VIEW_NAME, _dayNameSunday, _allText);
    }

    protected static String _dayNameMonday() {
        HashMap<String, String> _allText = new HashMap<String, String>();

        _allText.put(_LANGUAGE_DUTCH, "Maandag");
        _allText.put(_LANGUAGE_ENGLISH, "Monday");
        _allText.put(_LANGUAGE_FRENCH, "lundi");
        _allText.put(_LANGUAGE_GERMAN, "Montag");
        _allText.put(_LANGUAGE_ITALIAN, "lunedì");
        _allText.put(_LANGUAGE_SERBIAN, "Ponedeljak");
        _allText.put(_LANGUAGE_SPANISH, "lunes");
        _allText.put(_LANGUAGE_TURKISH, "Pazartesi");

        return _getText(_VIEW_NAME, _dayNameMonday, _allText);
    }

    protected static String _dayNameTuesday() {
        HashMap<String, String> _allText = new HashMap<String, String>();

        _allText.put(_LANGUAGE_DUTCH, "Dinsdag");
        _allText.put(_LANGUAGE_ENGLISH, "Tuesday");
        _allText.put(_LANGUAGE_FRENCH, "mardi");
        _allText.put(_LANGUAGE_GERMAN, "Dienstag");
        _allText.put(_LANGUAGE_ITALIAN, "martedì");
        _allText.put(_LANGUAGE_SERBIAN, "Utorak");
        _allText.put(_LANGUAGE_SPANISH, "martes");
        _allText.put(_LANGUAGE_TURKISH, "Salı");

        return _getText(_VIEW_NAME, _dayNameTuesday, _allText);
    }

    protected static String _dayNameWednesday() {
        HashMap<String, String> _allText = new HashMap<String, String>();

        _allText.put(_LANGUAGE_DUTCH, "Woensdag");
        _allText.put(_LANGUAGE_ENGLISH, "Wednesday");
        _allText.put(_LANGUAGE_FRENCH, "mercredi");
        _allText.put(_LANGUAGE_GERMAN, "Mittwoch");
        _allText.put(_LANGUAGE_ITALIAN, "mercoledì");
        _allText.put(_LANGUAGE_SERBIAN, "Sreda");
        _allText.put(_LANGUAGE_SPANISH, "miércoles");
        _allText.put(_LANGUAGE_TURKISH, "Çarsamba");

        return _getText(_VIEW_NAME, _dayNameWednesday, _allText);
    }

    protected static String _dayNameThursday() {
        HashMap<String, String> _allText = new HashMap<String, String>();

        _allText.put(_LANGUAGE_DUTCH, "Donderdag");
        _allText.put(_LANGUAGE_ENGLISH, "Thursday");
        _allText.put(_LANGUAGE_FRENCH, "jeudi");
        _allText.put(_LANGUAGE_GERMAN, "Donnerstag");
        _allText.put(_LANGUAGE_ITALIAN, "giovedì");
        _allText.put(_LANGUAGE_SERBIAN, "Četvrtak");
        _allText.put(_LANGUAGE_SPANISH, "jueves");
        _allText.put(_LANGUAGE_TURKISH, "Persembe");

        return _getText(_VIEW_NAME, _dayNameThursday, _allText);
    }

    protected static String _dayNameFriday() {
        HashMap<String, String> _allText = new HashMap<String, String>();

        _allText.put(_LANGUAGE_DUTCH, "Vrijdag");
        _allText.put(_LANGUAGE_ENGLISH, "Friday");
        _allText.put(_LANGUAGE_FRENCH, "vendredi");
        _allText.put(_LANGUAGE_GERMAN, "Freitag");
        _allText.put(_LANGUAGE_ITALIAN, "venerdì");
        _allText.put(_LANGUAGE_SERBIAN, "Petak");
        _allText.put(_LANGUAGE_SPANISH, "viernes");
        _allText.put(_LANGUAGE_TURKISH, "Cuma");

        return _getText(_VIEW_NAME, _dayNameFriday, _allText);
    }

    protected static String _dayNameSaturday() {
        HashMap<String, String> _allText = new HashMap<String, String>();

        _allText.put(_LANGUAGE_DUTCH, "Zaterdag");
        _allText.put(_LANGUAGE_ENGLISH, "Saturday");
        _allText.put(_LANGUAGE_FRENCH, "samedi");
        _allText.put(_LANGUAGE_GERMAN, "Samstag");
        _allText.put(_LANGUAGE_ITALIAN, "sabato");
        _allText.put(_LANGUAGE_SERBIAN, "Subota");
        _allText.put(_LANGUAGE_SPANISH, "sábado");
        _allText.put(_LANGUAGE_TURKISH, "Cumartesi");

        return _getText(_VIEW_NAME, _dayNameSaturday, _allText);
    }

    /**
     * Rounds to whole cents and prints the sign, whole units, separator and two-digit cents: 3.07
     * becomes 307 cents, so "3" + separator + "07", and 12.5 gives "12" + separator + "50". The
     * sign is removed before rounding, so -0.004 still prints as "-" followed by zero units and
     * "00". The int cast limits values to about 21,474,836.47.
     */
    protected static String _valueAs2DecimalString(double _value) {
        String _price = "";
        if(_value < 0) {_price = "-"; _value *= -1;}

        int _value_rounded_2_positions = (int)Math.round(_value * 100);

        _price += (_value_rounded_2_positions - (_value_rounded_2_positions % 100)) / 100;
        _value_rounded_2_positions = (_value_rounded_2_positions % 100);
        _price += _decimalSeparator();
        // Pads cents below ten, so 5 cents prints as "05" and not "5".
        if(_value_rounded_2_positions < 10) {_price += "0";}
        _price += _value_rounded_2_positions;

        return _price;
    }

    /**
     * Holds the separator after the first lookup that returns text, so it stays fixed for the rest
     * of the process even if the selected language changes later.
     */
    private static String _decimalSeparatorValue = null;

    private static String _decimalSeparator() {
        if(_decimalSeparatorValue == null) {
            HashMap<String, String> _allText = new HashMap<String, String>();

            _allText.put(_LANGUAGE__DEFAULT, ".");

            _decimalSeparatorValue = _getText(_VIEW_NAME, _decimalSeparator, _allText);
        }

        return _decimalSeparatorValue;
    }
}
