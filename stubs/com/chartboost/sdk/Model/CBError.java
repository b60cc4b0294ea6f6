// Stand-in for the Chartboost SDK: the load errors its stand-in reports.
package com.chartboost.sdk.Model;

public class CBError {
	public enum CBImpressionError {
		SESSION_NOT_STARTED, NO_AD_FOUND
	}
}
