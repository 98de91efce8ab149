/*
 * Loads a product and its supplement groups in the constructor and keeps one boolean array per
 * group for the selected supplements. The spinner and checkbox choices of the UI are written into
 * those arrays. placeInShoppingCart copies the product with the chosen amount, attaches every
 * selected supplement together with its group name, and adds the copy to the cart. If the product
 * code is not found, the constructor stops early and productExists returns false.
 */
package nl.veldadex.kid_149.Controllers;

import java.util.ArrayList;

import nl.veldadex.kid_149.DBResult;
import nl.veldadex.kid_149.DatabaseManager;
import nl.veldadex.kid_149.Objects.ObjectProductShoppingCart;
import nl.veldadex.kid_149.Objects.ObjectShoppingCart;
import nl.veldadex.kid_149.Objects.ObjectSupplement;
import nl.veldadex.kid_149.Objects.ObjectSupplementCategoryShoppingCart;
import nl.veldadex.kid_149.Text.TextSupplementsChoice;

/**
 * The amount and the supplement choices of one product, and putting it into the cart. An optional
 * single-choice group starts with "no choice"; a required one starts with its first supplement.
 */
public class SupplementsChoiceController
{
	/**
	 * The amount spinner offers 1 to 10.
	 */
	private static final int _MAX_AMOUNT = 10;

	private TextSupplementsChoice _text = new TextSupplementsChoice();
	private ObjectProductShoppingCart _product = null;
	private ArrayList<ObjectSupplementCategoryShoppingCart> _categories = new ArrayList<ObjectSupplementCategoryShoppingCart>();
	/**
	 * Parallel to _categories: entry c holds one flag per supplement of group c.
	 */
	private ArrayList<boolean[]> _selected = new ArrayList<boolean[]>();
	private int _amount = 1;

	public SupplementsChoiceController(String productCode)
	{
		DBResult article = DatabaseManager.getArtikelInfo(productCode);
		// An unknown code leaves _product null and loads no groups.
		if (article.getCount() == 0)
			return;

		// The menu name of the article's artikelgroep, stored on the product as its category name.
		String categoryName = DatabaseManager.getMenuInfo(article.getResult(0, "artikelgroep")).getResult(0, "name");
		_product = new ObjectProductShoppingCart(article.getResultInt(0, "id"), productCode, article.getResult(0, "omschrijving"),
				categoryName, 1, article.getResultDouble(0, "prijs"), article.getResultDouble(0, "btw"));

		DBResult groups = DatabaseManager.getGarnishGroepen(productCode);
		for (int i = 0; i < groups.getCount(); i++) {
			ObjectSupplementCategoryShoppingCart category =
					new ObjectSupplementCategoryShoppingCart(groups.getResult(i, "code"), groups.getResultBool(i, "verplicht"));
			boolean[] selected = new boolean[category.getNumberOfSupplements()];
			// A required single-choice group preselects its first supplement. An optional group
			// starts with nothing selected, which matches the "no choice" entry at spinner
			// position 0.
			if (category.isSingleChoice() && category.isChoiceRequired() && selected.length > 0)
				selected[0] = true;
			_categories.add(category);
			_selected.add(selected);
		}
	}

	public boolean productExists()							{ return _product != null; }
	public int getNumberOfChoices()							{ return _categories.size(); }
	public boolean areSupplementsSingleChoiceAtPosition(int i)	{ return _categories.get(i).isSingleChoice(); }
	public String getChoiceTitleAtPosition(int i)			{ return _categories.get(i).getSupplementCategoryName(); }
	public int getNumberOfChoicesAtPosition(int i)			{ return _categories.get(i).getNumberOfSupplements(); }
	public String getTextTitleAmount()						{ return _text.amountTitle(); }
	public String getTextButtonCancel()						{ return _text.buttonCancel(); }
	public String getTextButtonConfirm()					{ return _text.buttonConfirm(); }
	public void setAmount(int amount)						{ _amount = amount; }

	public String getSupplementContentAtPositions(int category, int supplement)
	{
		ObjectSupplement s = _categories.get(category).getSupplementAtPosition(supplement);
		return _text.dropDownChoice(s.getName(), s.getPrice());
	}

	public ArrayList<String> getAllChoicesAtPosition(int category)
	{
		ArrayList<String> choices = new ArrayList<String>();
		// In optional groups "no choice" comes first, so the spinner positions are one higher than
		// the supplement indexes.
		if (!_categories.get(category).isChoiceRequired())
			choices.add(_text.dropDownNoChoice());
		for (int i = 0; i < getNumberOfChoicesAtPosition(category); i++)
			choices.add(getSupplementContentAtPositions(category, i));
		return choices;
	}

	public ArrayList<String> getAllAmountChoices()
	{
		ArrayList<String> amounts = new ArrayList<String>();
		for (int amount = 1; amount <= _MAX_AMOUNT; amount++)
			amounts.add(_text.amountName(amount));
		return amounts;
	}

	// The spinner position selects one supplement and clears the others; in an optional group
	// position 0 is "no choice".
	public void setInvertedSelection(int category, int spinnerPosition)
	{
		// Example: in an optional group, position 0 gives chosen −1 and clears every flag, and
		// position 2 selects supplement 1. In a required group, position 2 selects supplement 2.
		int chosen = spinnerPosition - (_categories.get(category).isChoiceRequired() ? 0 : 1);
		boolean[] selected = _selected.get(category);
		for (int i = 0; i < selected.length; i++)
			selected[i] = (i == chosen);
	}

	public void setSelection(int category, int supplement, boolean isSelected)
	{
		// For multiple-choice groups this changes one flag and leaves the others as they are.
		_selected.get(category)[supplement] = isSelected;
	}

	public void placeInShoppingCart()
	{
		// Builds a new product, so the cart line gets the chosen amount and its own supplements
		// while _product keeps amount 1.
		ObjectProductShoppingCart product = new ObjectProductShoppingCart(_product.getId(), _product.getCode(), _product.getName(),
				_product.getCategoryName(), _amount, _product.getSinglePrice(), _product.getVat());
		for (int c = 0; c < _categories.size(); c++)
			for (int i = 0; i < _selected.get(c).length; i++)
				if (_selected.get(c)[i]) {
					ObjectSupplement s = _categories.get(c).getSupplementAtPosition(i);
					// Each supplement carries its group's name into the cart line.
					product.addSupplement(s.getId(), s.getCode(), s.getName(), _categories.get(c).getSupplementCategoryName(), s.getPrice(), s.getVat());
				}
		new ObjectShoppingCart().addProduct(product);
	}
}
