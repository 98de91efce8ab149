/*
 * Shows one level of the menu per fragment instance. With no category code it lists a favourites
 * row and one row per product group, and each of these rows opens a new MenuTab built with that
 * group's code and name. With a code it lists the group's products with their prices. Rows are
 * inflated into Menu_List by _addRow, which also starts loading the item's cached image. A product
 * tap opens the supplements choice with a cart line of amount 1, and a long press toggles the
 * product in favourites. As a tab listener it hands a fresh category list to tab 1 and detaches
 * that stack's top when the tab is left.
 */
package nl.veldadex.kid_149;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragment;

import nl.veldadex.kid_149.Objects.ObjectAllProductsInCategory;
import nl.veldadex.kid_149.Objects.ObjectProduct;
import nl.veldadex.kid_149.Objects.ObjectProductShoppingCart;
import nl.veldadex.kid_149.SQLiteStructure.SQLite_ImageCache;
import nl.veldadex.kid_149.Text.TextGeneral;
import nl.veldadex.kid_149.Text.TextMenu;
import nl.veldadex.kid_149.Text.TextSubMenu;
import nl.veldadex.kid_149.Text.TextUnsorted;
import nl.veldadex.kid_149.UIInterface.BottomBarControl;
import nl.veldadex.kid_149.UIInterface.ImageViewLoader;

/**
 * The menu: the favourites and the categories of the selected branch; a category (or the
 * favourites, with the empty code) shows its products, and a product opens its supplements
 * choice. Also the menu tab's listener.
 */
public class MenuTab extends SherlockFragment implements ActionBar.TabListener
{
  /**
   * Set in onCreateView before any row is added; _addRow inflates with _inflater and appends into
   * this view's Menu_List, so both must be set first.
   */
  private View _fragmentView;
  private LayoutInflater _inflater;
  private String _categoryCode = null;     // null: the list of categories
  private String _categoryName = "";

  /**
   * Gives the top level (null code); onTabSelected uses it.
   */
  public MenuTab()
  {
  }

  /**
   * Called only from _openCategory, with the empty code for the favourites.
   */
  private MenuTab(String categoryCode, String categoryName)
  {
    _categoryCode = categoryCode;
    _categoryName = categoryName;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    _inflater = inflater;
    _fragmentView = inflater.inflate(R.layout.menu_tab, container, false);

    // Null means the category list; the favourites' empty code is not null and so goes to
    // _showProducts like any real category.
    if (_categoryCode == null)
      _showCategories();
    else
      _showProducts();

    TextView cart = (TextView) _fragmentView.findViewById(R.id.Menu_ShoppingCart);
    cart.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v)
      {
        _openShoppingCart();
      }
    });

    BottomBarControl.setName(_fragmentView, R.id.Menu_BottomBarText, TextMenu.bottomBarName());
    BottomBarControl.activateBackButton(_fragmentView, R.id.Menu_BottomBarClose, getActivity());
    return _fragmentView;
  }

  private void _showCategories()
  {
    ((TextView) _fragmentView.findViewById(R.id.Menu_Title)).setText(TextMenu.bottomBarName());
    // The favourites row comes first and has no image key; its empty code later makes
    // _showProducts load the favourites under the favourites category name.
    _addRow(TextMenu.buttonFavorites(), "", null).setOnClickListener(_openCategory("", TextSubMenu.favoritesCategoryName()));

    // Each result row gives the group code and its description as the shown name; the image is
    // looked up by the pair (category type, code).
    DBResult categories = DatabaseManager.getArtikelGroepen();
    for (int i = 0; i < categories.getCount(); i++)
    {
      String code = categories.getResult(i, "code");
      String name = categories.getResult(i, "omschrijving");
      _addRow(name, "", new String[] { SQLite_ImageCache.TYPE_CATEGORY, code }).setOnClickListener(_openCategory(code, name));
    }
  }

  private View.OnClickListener _openCategory(final String code, final String name)
  {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v)
      {
        VeldaDex.tranistionToNewView(new MenuTab(code, name), 0, getActivity(), android.R.anim.fade_in, android.R.anim.fade_out);
      }
    };
  }

  private void _showProducts()
  {
    TextView title = (TextView) _fragmentView.findViewById(R.id.Menu_Title);
    title.setText(_categoryName);

    ObjectAllProductsInCategory products = new ObjectAllProductsInCategory();
    products.loadFromCategoryCode(_categoryCode);
    // Only the favourites (empty code) with no products get a second title line saying none were
    // added; an empty real category keeps just its name.
    if (products.getProductCount() == 0 && _categoryCode.length() == 0)
      title.setText(_categoryName + "\n" + TextUnsorted.MenuNoFavoritesAdded());

    for (int i = 0; i < products.getProductCount(); i++)
    {
      final ObjectProduct product = products.getProductAtPosition(i);
      // The image key for a product row is (product type, product code).
      View row = _addRow(product.getName(), TextGeneral.priceWithCurrency(product.getPrice()),
          new String[] { SQLite_ImageCache.TYPE_PRODUCT, product.getCode() });
      row.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
          // The cart line carries the category name of this screen and starts at amount 1; the
          // supplements are added in the next view.
          VeldaDex.tranistionToNewView(new SupplementsChoiceView_NL149(new ObjectProductShoppingCart(product.getId(), product.getCode(),
              product.getName(), _categoryName, 1, product.getPrice(), product.getVat())), 0, getActivity(),
              android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
      });
      // Returning true consumes the long press, so the normal click does not also fire and open
      // the supplements choice.
      row.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v)
        {
          _toggleFavorite(product);
          return true;
        }
      });
    }
  }

  private void _toggleFavorite(ObjectProduct product)
  {
    // Decides by product code, so each long press flips the state and toasts the matching message;
    // only the database changes, and the rows on screen stay as they are.
    if (DatabaseManager.isProductInFavorites(product.getCode()))
    {
      DatabaseManager.deleteProductFromFavorites(product.getCode());
      Helper.toastMessageLong(TextSubMenu.messageProductRemovedFromFavorites(product.getName()));
    }
    else
    {
      DatabaseManager.addProductToFavorites(product.getCode());
      Helper.toastMessageLong(TextSubMenu.messageProductAddedToFavorites(product.getName()));
    }
  }

  // A row with a name, a price and the cached image of the item (type, code) when there is one
  private View _addRow(String name, String price, String[] image)
  {
    // Inflated without a parent and attached to Menu_List a few lines later.
    View row = _inflater.inflate(R.layout.menu_tab_item, null);
    ((TextView) row.findViewById(R.id.Menu_Item_Name)).setText(name);
    ((TextView) row.findViewById(R.id.Menu_Item_Price)).setText(price);
    // A null key (the favourites row) means no image is loaded for that row.
    if (image != null)
      new ImageViewLoader((ImageView) row.findViewById(R.id.Menu_Item_Image)).execute(image);
    ((LinearLayout) _fragmentView.findViewById(R.id.Menu_List)).addView(row);
    return row;
  }

  // The cart lives on the cart tab's stack: it is opened as selecting that tab would.
  private void _openShoppingCart()
  {
    // In one transaction, detaches the top of the stack named TAB_NAMES[0] and lets a new
    // WinkelwagenTab put the cart on tab 2, then commits once.
    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
    transaction.detach(FragmentStack.customBackStack.get(VeldaDex.TAB_NAMES[0]).peek());
    new WinkelwagenTab().onTabSelected(null, transaction);
    transaction.commit();
  }

  @Override
  public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction)
  {
    // Marks tab 1 as current and hands a fresh top-level MenuTab to that tab's stack, so this
    // always starts from the category list.
    VeldaDex.setCurrentTabPosition(1);
    VeldaDex.putOnStack(new MenuTab(), 1, fragmentTransaction);
  }

  @Override
  public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft)
  {
    // peek only reads the top fragment, so it stays on the stack while detached.
    ft.detach(FragmentStack.customBackStack.get(VeldaDex.TAB_NAMES[1]).peek());
  }

  @Override
  public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft)
  {
  }
}
