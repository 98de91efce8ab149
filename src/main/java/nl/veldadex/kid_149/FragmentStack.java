/*
 * Keeps one Stack of Fragments per tab name in a static map that serves as a custom back stack
 * shared across the app. init must run before every other method except isEmpty, because they
 * dereference customBackStack without a null check. The emptying and pop helpers address tabs by
 * index into VeldaDex.TAB_NAMES.
 */
package nl.veldadex.kid_149;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Stack;

public class FragmentStack
{
	public static HashMap<String, Stack<Fragment>> customBackStack = null;

	private static Toast _toast = null;

	/**
	 * Replaces any existing map, so every stack starts empty; a repeated tab name keeps a single
	 * entry.
	 */
	public static void init(String[] tab_names)
	{
		// Lege stack definieren
		customBackStack = new HashMap<String, Stack<Fragment>>();

		for (int i = 0; i < tab_names.length; i++)
		{
			Stack<Fragment> hashStack = new Stack<Fragment>();

			customBackStack.put(tab_names[i], hashStack);
		}
	}

	public static void inMemory()
	{
		String message = "";

		message += "Tab stack size: " + customBackStack.size();
		// Looks up names by index in VeldaDex.TAB_NAMES, so that array needs at least as many
		// entries as the map has keys.
		for (int i = 0; i < customBackStack.size(); i++)
		{
			Stack<Fragment> stack = FragmentStack.customBackStack.get(VeldaDex.TAB_NAMES[i]);

			message += "\n * " + VeldaDex.TAB_NAMES[i] + ": " + stack.size();
		}
		if (_toast != null)
		{
			_toast.cancel();
		}
	}

	/**
	 * True before init, after clear, or when init received no tab names.
	 */
	public static boolean isEmpty()
	{
		return (customBackStack == null || customBackStack.size() == 0);
	}

	public static void clear()
	{
		customBackStack.clear();
	}

	public static void emptyMenuTab()
	{
		Stack<Fragment> emptyHashStack = new Stack<Fragment>();
		// Replaces the stack rather than clearing it, so any holder of the old stack keeps its
		// fragments.
		customBackStack.put(VeldaDex.TAB_NAMES[1], emptyHashStack);
	}

	public static void emptyShoppingCartTab()
	{
		Stack<Fragment> emptyHashStack = new Stack<Fragment>();
		customBackStack.put(VeldaDex.TAB_NAMES[2], emptyHashStack);
	}

	public static void removeSupplementsView()
	{
		// Pops only the top fragment, and only when the menu tab's stack is exactly three deep.
		if (customBackStack.get(VeldaDex.TAB_NAMES[1]).size() == 3)
		{
			customBackStack.get(VeldaDex.TAB_NAMES[1]).pop();
		}
	}
}
