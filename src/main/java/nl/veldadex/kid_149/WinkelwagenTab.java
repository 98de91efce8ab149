/*
 * Creates an ObjectShoppingCart each time the view is built and draws it with _showProducts, which
 * clears and refills Cart_List and the subtotal. Every change (emptying, one more, one less,
 * removal) goes through the cart object and then calls _showProducts again, so the screen is
 * always redrawn from the cart. Ordering moves to the summary view only when the cart is not
 * empty. The close button and MenuTab's cart button both switch tabs within one transaction
 * through the tab listener methods.
 */
package nl.veldadex.kid_149;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragment;

import nl.veldadex.kid_149.Objects.ObjectProductShoppingCart;
import nl.veldadex.kid_149.Objects.ObjectShoppingCart;
import nl.veldadex.kid_149.Text.TextGeneral;
import nl.veldadex.kid_149.Text.TextShoppingCart;
import nl.veldadex.kid_149.UIInterface.CustomAlertDialog;

/**
 * The shopping cart: every product with its supplements, amount and price; a tap offers one more,
 * one less or remove; the subtotal; emptying the cart; ordering. Also the cart tab's listener.
 */
public class WinkelwagenTab extends SherlockFragment implements ActionBar.TabListener
{
  private View _fragmentView;
  private LayoutInflater _inflater;
  private ObjectShoppingCart _cart;
  private TextShoppingCart _text = new TextShoppingCart();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    _inflater = inflater;
    _fragmentView = inflater.inflate(R.layout.winkelwagen_tab, container, false);
    // A new cart object for every created view; all later changes on this screen go through it.
    _cart = new ObjectShoppingCart();
    _showProducts();

    _fragmentView.findViewById(R.id.Cart_Empty).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v)
      {
        // Only the right (yes) button empties the cart and redraws; any other button changes
        // nothing here.
        new CustomAlertDialog(getActivity(), "", _text.buttonTextEmptyCart(), TextGeneral.buttonNameNo(), TextGeneral.buttonNameYes(),
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which)
              {
                if (which == CustomAlertDialog.BUTTON_RIGHT)
                {
                  _cart.emptyShoppingCart();
                  _showProducts();
                }
              }
            });
      }
    });

    Button order = (Button) _fragmentView.findViewById(R.id.Cart_Order);
    order.setText(_text.buttonTextOrder());
    order.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v)
      {
        // An empty cart shows an info dialog instead, so the summary is reached only with at least
        // one line.
        if (_cart.isEmpty())
          new CustomAlertDialog(getActivity(), _text.titleOrderNotPossible(), TextShoppingCart.orderNotPossibleEmptyCart(), TextGeneral.buttonNameOk());
        else
          VeldaDex.tranistionToNewView(new SummaryView(), 2, getActivity(), android.R.anim.slide_in_left, android.R.anim.slide_out_right);
      }
    });

    ((TextView) _fragmentView.findViewById(R.id.Cart_BottomBarText)).setText(_text.bottomBarName());
    _fragmentView.findViewById(R.id.Cart_BottomBarClose).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v)
      {
        _backToMenu();
      }
    });
    return _fragmentView;
  }

  private void _showProducts()
  {
    LinearLayout list = (LinearLayout) _fragmentView.findViewById(R.id.Cart_List);
    // Removing all rows first lets this run again after each change without duplicating rows.
    list.removeAllViews();
    for (int i = 0; i < _cart.getNumberOfProducts(); i++)
    {
      final ObjectProductShoppingCart product = _cart.getProductAtPosition(i);
      String name = _text.productName(product.getName());
      // The first supplement starts a new line under the product name with the "first" text, and
      // each following one is appended with the "following" text; two supplements give name,
      // newline, first, following.
      for (int s = 0; s < product.getSupplementsSize(); s++)
        name += (s == 0 ? "\n" + _text.productSingleExtrasFirst(product.getSupplementObject(s).getName())
                        : _text.productSingleExtrasFollowing(product.getSupplementObject(s).getName()));

      View row = _inflater.inflate(R.layout.winkelwagen_item, null);
      ((TextView) row.findViewById(R.id.Cart_Item_Amount)).setText(_text.productAmount(product.getAmount()));
      ((TextView) row.findViewById(R.id.Cart_Item_Name)).setText(name);
      ((TextView) row.findViewById(R.id.Cart_Item_Price)).setText(TextGeneral.priceWithCurrency(product.getCompletePriceWithExtras()));
      row.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
          _changeProduct(product);
        }
      });
      list.addView(row);
    }
    ((TextView) _fragmentView.findViewById(R.id.Cart_Subtotal)).setText(_text.titleSubtotalPrice(_cart.getAllItemsPrice()));
  }

  private void _changeProduct(final ObjectProductShoppingCart product)
  {
    // Button mapping: left adds one, middle takes one away, and any other button removes the line,
    // found by its position in the cart.
    new CustomAlertDialog(getActivity(), product.getName(), "", _text.increaseProductByN(1), _text.decreaseProductByN(1), _text.removeProduct(),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which)
          {
            if (which == CustomAlertDialog.BUTTON_LEFT)
              _cart.changeProductAmount(product, 1);
            else if (which == CustomAlertDialog.BUTTON_MIDDLE)
              _cart.changeProductAmount(product, -1);
            else
              _cart.deleteProductOnPosition(_cart.positionOfExistingProduct(product));
            // Redraws after every button so the amounts, row prices and subtotal match the cart.
            _showProducts();
          }
        });
  }

  // Back to the menu as selecting the home tab would
  private void _backToMenu()
  {
    // Runs this tab's unselect and the home tab's select in the same transaction, so the cart is
    // detached and the home screen added in a single commit.
    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
    onTabUnselected(null, transaction);
    new Franchise_1_Home().onTabSelected(null, transaction);
    transaction.commit();
  }

  @Override
  public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction)
  {
    // Marks tab 2 as current and hands a fresh WinkelwagenTab to that tab's stack; MenuTab's cart
    // button also comes through here with its own transaction.
    VeldaDex.setCurrentTabPosition(2);
    VeldaDex.putOnStack(new WinkelwagenTab(), 2, fragmentTransaction);
  }

  @Override
  public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft)
  {
    // peek only reads the top fragment, leaving it on the stack while it is detached.
    ft.detach(FragmentStack.customBackStack.get(VeldaDex.TAB_NAMES[2]).peek());
  }

  @Override
  public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft)
  {
  }
}
