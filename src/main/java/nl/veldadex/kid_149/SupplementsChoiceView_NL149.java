/*
 * Lets the user pick an amount and supplements for one product before adding it to the shopping
 * cart. onCreateView builds a SupplementsChoiceController from the product's code. It then fills
 * the content area with an amount spinner, followed by one section per choice category: a spinner
 * for single-choice categories and a checkbox list for the others. Each spinner selection or
 * checkbox click goes straight to the controller, which holds the selection state. The confirm
 * button asks the controller to place the product in the cart, shows a toast and returns to the
 * previous view, while back and cancel return without saving; several customer checks swap spinner
 * layouts and colours.
 */
package nl.veldadex.kid_149;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;

import java.util.ArrayList;

import nl.veldadex.kid_149.Controllers.SupplementsChoiceController;
import nl.veldadex.kid_149.Objects.ObjectExceptionCustomers;
import nl.veldadex.kid_149.Objects.ObjectProductShoppingCart;
import nl.veldadex.kid_149.Text.TextSubMenu;

public class SupplementsChoiceView_NL149 extends SherlockFragment {
	
		private SupplementsChoiceController _controller;
	
		private View _fragmentView;
		
		private LayoutInflater _inflater;
		
		/**
		 * Last toast shown by this fragment, kept so that a later confirm can hide it before
		 * showing a new one.
		 */
		private Toast _toast = null;
		
		private LinearLayout _content = null;
	
		ObjectProductShoppingCart _product;
		
		ArrayList<View> _categories;
		
		/**
		 * The product is used for its code, which builds the controller, and for its name, which
		 * goes into the added-to-cart message.
		 */
		public SupplementsChoiceView_NL149(ObjectProductShoppingCart product)
		{
			_product = product;
		}
		
	    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	    {    	
	    	_controller = new SupplementsChoiceController(_product.getCode());
	    	
	    	// For an unknown product, navigation back is requested, but the method still goes on
	    	// to build and return the view.
	    	if(!_controller.productExists())
	    	{
	    		_backToSubMenu();
	    	}
	    	
	    	VeldaDex.setAnimation(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	    	
	    	_fragmentView = inflater.inflate(R.layout.nl149_supplements_view, container, false);
	    	
	    	_inflater = inflater;

	    	_initMain();
	    	
	    	// Must run after _fragmentView and _inflater are set, since it looks up the content
	    	// layout and inflates each section.
	    	_initAllSupplementCategories();
	    	
	    	_initCancelButton();
	    	
	    	_initConfirmButton();
	    	
	    	return _fragmentView;
	    }

	/*******************************************************************************************************************************************************/
	// INIT METHODS
	
		private void _initMain()
		{	
			// Back button.
			Button backButton = (Button) _fragmentView.findViewById(R.id.HeaderBar_Back);
			backButton.setOnClickListener(new Button.OnClickListener(){
				@Override
				public void onClick(View v) 
				{
					_backToSubMenu();	
				}
			});
		}

	private void _initAllSupplementCategories()
	{
		_content = (LinearLayout) _fragmentView.findViewById(R.id.Supplements_Content);
				
		// Clears earlier children so that rebuilding does not duplicate sections; the amount
		// spinner always comes first, then the categories in controller order.
		_content.removeAllViews();
		
		_content.addView(_getAmountChoiceMenu());
		
		for(int i = 0; i < _controller.getNumberOfChoices(); i++)
		{	
			if(_controller.areSupplementsSingleChoiceAtPosition(i))
			{				
				_content.addView(_getSingleChoiceMenuForPosition(i));
			}
			else
			{				
				_content.addView(_getMultiChoiceMenuForPosition(i));
			}
		}
	}
		
		private View _getSingleChoiceMenuForPosition(final int categoryPosition)
		{						
			View view = _inflater.inflate(R.layout.supplements_single_choice, null);
			
			TextView title = (TextView) view.findViewById(R.id.Supplements_SingleChoice_Title);

			title.setText(_controller.getChoiceTitleAtPosition(categoryPosition));
			
			int spinnerSelectedLayoutResourceId = R.layout.spinner_selected_item;
			int spinnerDropDownLayoutResourceId = R.layout.spinner_dropdown_item;
			
			// The first matching customer check picks the spinner layouts; all other customers
			// keep the defaults.
			if(ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam()
					|| ObjectExceptionCustomers.is_Nl143_Apolonia_Food_Plaza()
					|| ObjectExceptionCustomers.is_Nl148_SushiPoint())
			{
				spinnerSelectedLayoutResourceId = R.layout.spinner_selected_item_black;
				spinnerDropDownLayoutResourceId = R.layout.spinner_dropdown_item_black;
			}
			else if(ObjectExceptionCustomers.is_Nl183_Jolide())
	    	{
	    		spinnerSelectedLayoutResourceId = R.layout.spinner_selected_item_orange;
	    		spinnerDropDownLayoutResourceId = R.layout.spinner_dropdown_item_orange;
	    	}
			else if(ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte())
			{
				spinnerSelectedLayoutResourceId = R.layout.spinner_selected_item_nl188;
				spinnerDropDownLayoutResourceId = R.layout.spinner_dropdown_item_nl188;
			}
			
		    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Helper.getContext(), spinnerSelectedLayoutResourceId, _controller.getAllChoicesAtPosition(categoryPosition));
		 
		    dataAdapter.setDropDownViewResource(spinnerDropDownLayoutResourceId);
		    
		    Spinner spinner = (Spinner) view.findViewById(R.id.Supplements_SingleChoice_DropDown);

		    spinner.setAdapter(dataAdapter);
		        
		    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		    {
		        @Override
		        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
		        {
		        	// The raw spinner index is passed on, together with the category position
		        	// captured when this section was built.
		        	_controller.setInvertedSelection(categoryPosition, position);
		        }
		     
		        @Override
		        public void onNothingSelected(AdapterView<?> arg0) {
		        }
		    });

		    // Colours are applied after the adapter is set, and only for the listed customers.
		    if(ObjectExceptionCustomers.is_Nl65_PizzaAmsterdam()
				|| ObjectExceptionCustomers.is_Nl148_SushiPoint())
			{
		    	view.setBackgroundColor(Color.BLACK);

			}
			else if(ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte())
			{				
				title.setTextColor(ObjectExceptionCustomers.mainColor(1));
				title.setBackgroundColor(ObjectExceptionCustomers.mainColor(0));
			}
		    
			return view;
		}
		
		private View _getMultiChoiceMenuForPosition(int position) 
		{	
        	View view = _inflater.inflate(R.layout.supplements_multi_choice_complete, null);
        	
        	// Multi-choice sections are tagged with their category index and the amount section
        	// with -1; single-choice sections get no tag.
        	view.setTag(position);
        	
        	TextView title = (TextView) view.findViewById(R.id.Supplements_MultiChoice_Title);
			
        	title.setText(_controller.getChoiceTitleAtPosition(position));
        	
        	LinearLayout content = (LinearLayout) view.findViewById(R.id.Supplements_MultiChoice_Content);
        	
			for(int i = 0; i < _controller.getNumberOfChoicesAtPosition(position); i++)
			{												
				content.addView(_getMultiChoiceOneOptionForPosition(position, i));
			}
			
			if(ObjectExceptionCustomers.is_Nl188_Tatlises_Cigkofte())
			{				
				title.setTextColor(ObjectExceptionCustomers.mainColor(1));
				title.setBackgroundColor(ObjectExceptionCustomers.mainColor(0));
			}
			
        	return view;
		}
		
		private View _getMultiChoiceOneOptionForPosition(final int categoryPosition, final int supplementPosition)
		{
			View field = _inflater.inflate(R.layout.supplements_multi_choice_one_field, null);
	    	
	    	CheckBox selection = (CheckBox) field.findViewById(R.id.Supplements_MultiChoice_OneField_Checkbox);
	    	
	    	selection.setText(_controller.getSupplementContentAtPositions(categoryPosition, supplementPosition));
	    	
	    	// Both positions are packed into the checkbox id as category * 1000 + supplement, so
	    	// category 2 and supplement 7 give 2007. This round-trips only while a category has
	    	// fewer than 1000 supplements.
	    	selection.setId((categoryPosition * 1000) + supplementPosition);
	    	
	    	selection.setOnClickListener(new View.OnClickListener() 
	    	{
				
				@Override
				public void onClick(View v) 
				{
					// Unpacks the id: 2007 % 1000 gives supplement 7, and (2007 - 7) / 1000 gives
					// category 2; the checkbox's new checked state is then sent to the controller.
					int supplementPosition = v.getId() % 1000;
					int categoryPosition = (v.getId() - supplementPosition) / 1000;
					
					_controller.setSelection(categoryPosition, supplementPosition, ((CheckBox)v).isChecked());
				}
			});
			
			return field;
		}
		
		private View _getAmountChoiceMenu()
		{
			View view = _inflater.inflate(R.layout.supplements_single_choice, null);
			
			// Tag -1 marks this as the amount section rather than a category.
			view.setTag(-1);
			
			TextView title = (TextView) view.findViewById(R.id.Supplements_SingleChoice_Title);
			
			title.setText(_controller.getTextTitleAmount());
			
			int spinnerSelectedLayoutResourceId = R.layout.spinner_selected_item;
			int spinnerDropDownLayoutResourceId = R.layout.spinner_dropdown_item;
								
		    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Helper.getContext(), spinnerSelectedLayoutResourceId, _controller.getAllAmountChoices());
		 
		    dataAdapter.setDropDownViewResource(spinnerDropDownLayoutResourceId);
		    
		    Spinner spinner = (Spinner) view.findViewById(R.id.Supplements_SingleChoice_DropDown);

		    spinner.setAdapter(dataAdapter);
		        
		    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		    {
		        @Override
		        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
		        {
		        	// Spinner positions start at 0 and amounts at 1, so the first entry sets an
		        	// amount of 1.
		        	_controller.setAmount(position+1);
		        }
		     
		        @Override
		        public void onNothingSelected(AdapterView<?> arg0) {
		        }
		    });
		    
			return view;
		}
		
		private void _initCancelButton()
		{
			Button button = (Button) _fragmentView.findViewById(R.id.Supplements_Cancel);
	    	
	    	button.setText(_controller.getTextButtonCancel());

	    	button.setTextColor(Color.BLACK);
	    	
			button.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					_backToSubMenu();	
				}
			});
			
		}
		private void _initConfirmButton()
		{
			Button button = (Button) _fragmentView.findViewById(R.id.Supplements_Accept);
	    	
	    	button.setText(_controller.getTextButtonConfirm());
	    		    	
	    	button.setTextColor(Color.BLACK);

			button.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					// The cart is updated before the toast is shown and before navigating away.
					_controller.placeInShoppingCart();
					
					// Hides the previous toast so repeated confirms do not queue messages.
					if(_toast != null)
					{
						Helper.toastHide(_toast);
					}
      	
					_toast = Helper.toastMessageLong(TextSubMenu.messageProductAdded(_product.getName()));		
					
					_backToSubMenu();	
				}
			});
		}
		
	/*******************************************************************************************************************************************************/
	// NAVIGATION/CALLBACK METHODS
			
		private void _backToSubMenu()
		{
			// Back, cancel, confirm and the unknown-product case all leave through here, using the
			// same slide animations.
			VeldaDex.tranistionToPreviousView(0, getActivity(), android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}
}
