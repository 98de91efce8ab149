package nl.veldadex.kid_149;

import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragment;

public class WinkelwagenTab extends SherlockFragment implements ActionBar.TabListener
{
  @Override
  public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction)
  {
    VeldaDex.setCurrentTabPosition(2);
    VeldaDex.putOnStack(new WinkelwagenTab(), 2, fragmentTransaction);
  }

  @Override
  public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft)
  {
    ft.detach(FragmentStack.customBackStack.get(VeldaDex.TAB_NAMES[2]).peek());
  }

  @Override
  public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft)
  {
  }
}
