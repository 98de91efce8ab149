package nl.veldadex.kid_149.Controllers;

/**
 * The choices and costs of the order on the summary screen. The choices are static, so they survive
 * the summary being rebuilt.
 */
public class SummaryController
{
	public static boolean _deliveryMethodIsTakeAway = false;
}
