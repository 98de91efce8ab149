package nl.veldadex.kid_149;

import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragment;

public class MenuTab extends SherlockFragment implements ActionBar.TabListener
{
  @Override
  public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction)
  {
    VeldaDex.setCurrentTabPosition(1);
    VeldaDex.putOnStack(new MenuTab(), 1, fragmentTransaction);
  }

  @Override
  public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft)
  {
    ft.detach(FragmentStack.customBackStack.get(VeldaDex.TAB_NAMES[1]).peek());
  }

  @Override
  public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft)
  {
  }
}
