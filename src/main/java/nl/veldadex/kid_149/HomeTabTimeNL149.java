/*
 * Shows today's possible order times from SummaryController in a plain list. Tapping a time stores
 * it as the order time and moves to MenuTab with a fade. The order time is a static field of
 * SummaryController, so the summary screen later sees the same choice.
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

import java.util.ArrayList;

import nl.veldadex.kid_149.Controllers.SummaryController;

/**
 * The order-time step of the home screen: the possible order times of the branch; a pick is kept
 * for the order and the menu follows.
 */
public class HomeTabTimeNL149 extends SherlockFragment
{
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    final SummaryController controller = new SummaryController();
    // Computed once when the view is created, so the list does not refresh while the screen stays
    // open. A click position indexes this same list.
    final ArrayList<String> times = controller.getPossibleOrderTimes();

    ListView list = new ListView(getActivity());
    list.setBackgroundColor(0xFFFAFAFA);
    list.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, times));
    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id)
      {
        controller.setOrderTime(times.get(position));
        VeldaDex.tranistionToNewView(new MenuTab(), 0, getActivity(), android.R.anim.fade_in, android.R.anim.fade_out);
      }
    });
    return list;
  }
}
