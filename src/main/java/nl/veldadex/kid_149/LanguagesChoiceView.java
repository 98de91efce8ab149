/*
 * Builds a plain list of language names on a light grey background. A tap maps the row position to
 * the short language code at the same index, writes that code to the database, confirms with a
 * toast and leaves through the activity's back handling.
 */
package nl.veldadex.kid_149;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragment;

import nl.veldadex.kid_149.Objects.ObjectLanguagesText;
import nl.veldadex.kid_149.Text.TextLanguagesChoice;

/**
 * The languages that the CMS offers; a pick stores the language and returns.
 */
public class LanguagesChoiceView extends SherlockFragment
{
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    ListView list = new ListView(getActivity());
    list.setBackgroundColor(0xFFFAFAFA);
    list.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1,
        ObjectLanguagesText.getAvailableLanguages()));
    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id)
      {
        // Relies on getAvailableLanguages and getAvailableLanguagesShort being in the same order,
        // so a tap on row 2 stores the third short code.
        ObjectLanguagesText.writeSelectedLanguageToDb(ObjectLanguagesText.getAvailableLanguagesShort().get(position));
        Helper.toastMessageLong(TextLanguagesChoice.messageLanguageChosen());
        getActivity().onBackPressed();
      }
    });
    return list;
  }
}
