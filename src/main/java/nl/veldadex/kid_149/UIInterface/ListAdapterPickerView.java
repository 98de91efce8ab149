/*
 * Feeds a list with one checkable row per item string and keeps the chosen positions itself in
 * _selected instead of using the list's choice mode. Each row handles its own click: the click
 * updates _selected by the min/max rules, then asks for a redraw. getView reads every row's check
 * mark back from _selected. A max of 1 uses single-choice rows; any other max uses multi-choice
 * rows.
 */
package nl.veldadex.kid_149.UIInterface;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;

import nl.veldadex.kid_149.Helper;
import nl.veldadex.kid_149.Text.TextUnsorted;

/**
 * The rows of a picker dialog. A click on a row selects it: with a maximum of one the other row is
 * cleared; with more, a click beyond the maximum is refused. A selection never drops below the
 * minimum.
 */
public class ListAdapterPickerView extends BaseAdapter {
    private Context _context;
    private ArrayList<String> _items;
    private int _min;
    private int _max;
    /**
     * Positions into _items, in the order they were chosen; with max 1 it never holds more than
     * one entry.
     */
    private ArrayList<Integer> _selected = new ArrayList<Integer>();

    public ListAdapterPickerView(Context context, ArrayList<String> items, int min, int max) {
        _context = context;
        _items = items;
        _min = min;
        _max = max;
    }

    public ListAdapterPickerView(Context context, ArrayList<String> items, int min, int max, int preselected) {
        this(context, items, min, max);
        // The preselected position counts toward min and max like a clicked one.
        _selected.add(preselected);
    }

    public ArrayList<Integer> getSelectedPositions() {
        // Returns the adapter's own list, so it reflects later clicks, and changes made to it
        // affect the adapter.
        return _selected;
    }

    @Override public int getCount()                 { return _items.size(); }
    @Override public Object getItem(int position)   { return _items.get(position); }
    @Override public long getItemId(int position)   { return position; }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call; convertView is not reused.
        CheckedTextView row = (CheckedTextView) LayoutInflater.from(_context).inflate(
                _max == 1 ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_multiple_choice, parent, false);
        row.setText(_items.get(position));
        row.setChecked(_selected.contains(position));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _select(position);
            }
        });
        return row;
    }

    private void _select(int position) {
        // A selected row is cleared only while more than min are selected; with min 1 and one row
        // selected, clicking that row does nothing.
        if (_selected.contains(position)) {
            if (_selected.size() > _min)
                _selected.remove(Integer.valueOf(position));
        } else if (_max == 1) {
            _selected.clear();
            _selected.add(position);
        } else if (_selected.size() < _max) {
            _selected.add(position);
        } else {
            Helper.toastMessageLong(TextUnsorted.customAlertDialogMessageMaximumOptionsAlreadyChosen());
        }
        // Redraws every row so the check marks follow _selected, even after a refused or ignored
        // click.
        notifyDataSetChanged();
    }
}
