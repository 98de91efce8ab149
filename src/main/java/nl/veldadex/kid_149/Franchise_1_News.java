/*
 * Builds two plain text lists when the view is created: news and offers (acties), each limited to
 * the selected branch plus the rows with vID 0, both read from the local SQLite tables. Each item
 * is a black TextView with its title on the first line. News items add a timestamp and a
 * description; offers add a description and a line saying for which delivery methods and hours
 * they are valid. The bottom bar gets a name and a back button.
 */
package nl.veldadex.kid_149;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

import java.util.ArrayList;

import nl.veldadex.kid_149.Objects.ObjectLocation;
import nl.veldadex.kid_149.Objects.ObjectNewsMessage;
import nl.veldadex.kid_149.Text.TextNewsAndActions;
import nl.veldadex.kid_149.UIInterface.BottomBarControl;

/**
 * News and offers of the selected branch and of all branches (vID 0).
 */
public class Franchise_1_News extends SherlockFragment
{
  private View _fragmentView;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    _fragmentView = inflater.inflate(R.layout.franchise_1_news, container, false);
    // The branch id, used as the single bound parameter of both queries.
    String[] locationId = { "" + ObjectLocation.getSelectedLocationId() };

    ((TextView) _fragmentView.findViewById(R.id.News_TitleNews)).setText(TextNewsAndActions.titleTextNews());
    LinearLayout newsList = (LinearLayout) _fragmentView.findViewById(R.id.News_List);
    for (ObjectNewsMessage message : _loadNews(locationId))
      _addItem(newsList, message.getName(), message.getTimestampNoSeconds() + "\n" + message.getDescription());

    ((TextView) _fragmentView.findViewById(R.id.News_TitleDiscounts)).setText(TextNewsAndActions.titleTextDiscounts());
    LinearLayout discountList = (LinearLayout) _fragmentView.findViewById(R.id.News_Discounts);
    // Offers are sorted by name, while news is shown newest first.
    DBResult offers = DatabaseManager.SELECTSQLiteQuery("SELECT * FROM acties WHERE vID = 0 OR vID = ? ORDER BY naam", locationId);
    for (int i = 0; i < offers.getCount(); i++)
      _addItem(discountList, offers.getResult(i, "naam"), offers.getResult(i, "omschrijving") + "\n" + _validity(offers, i));

    BottomBarControl.setName(_fragmentView, R.id.News_BottomBarText, TextNewsAndActions.bottomBarName());
    BottomBarControl.activateBackButton(_fragmentView, R.id.News_BottomBarClose, getActivity());
    return _fragmentView;
  }

  private ArrayList<ObjectNewsMessage> _loadNews(String[] locationId)
  {
    ArrayList<ObjectNewsMessage> news = new ArrayList<ObjectNewsMessage>();
    DBResult rows = DatabaseManager.SELECTSQLiteQuery("SELECT * FROM nieuws WHERE vID = 0 OR vID = ? ORDER BY tijdstip DESC", locationId);
    for (int i = 0; i < rows.getCount(); i++)
      news.add(new ObjectNewsMessage(rows.getResult(i, "naam"), rows.getResult(i, "omschrijving"), rows.getResult(i, "tijdstip"), rows.getResultInt(i, "vID")));
    return news;
  }

  // The delivery methods and the hours in which an offer is valid
  private String _validity(DBResult offers, int i)
  {
    String method = offers.getResult(i, "bezorgMethode");
    // TAKEAWAY or DELIVERY limits the offer to that method; any other value, such as BOTH, reads
    // as both methods.
    String text = "TAKEAWAY".equals(method) ? TextNewsAndActions.availableOnTakeAwayOnly()
        : "DELIVERY".equals(method) ? TextNewsAndActions.availableOnDeliveryOnly()
        : TextNewsAndActions.availableOnTakeAwayAndDelivery();

    String from = offers.getResult(i, "tijdVan");
    String till = offers.getResult(i, "tijdTot");
    // An empty tijdVan or tijdTot means no bound on that side, as in the summary's offer query.
    // Both, one or neither time is added to the text.
    if (from.length() > 0 && till.length() > 0)
      text += " " + TextNewsAndActions.availableTimeFromAndTill(from, till);
    else if (from.length() > 0)
      text += " " + TextNewsAndActions.availableTimeFromOnly(from);
    else if (till.length() > 0)
      text += " " + TextNewsAndActions.availableTimeTillOnly(till);
    return text;
  }

  private void _addItem(LinearLayout list, String title, String text)
  {
    // Items are appended without clearing the list; every onCreateView inflates a new layout, so
    // the lists start empty.
    TextView tv = new TextView(getActivity());
    tv.setText(title + "\n" + text);
    tv.setTextColor(Color.BLACK);
    tv.setPadding(8, 8, 8, 8);
    list.addView(tv);
  }
}
