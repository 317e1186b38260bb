package com.lt.plugin.tz.model;

import com.lt.plugin.IPluginModel;

/**
 * Options of banner: top and bottom margins in dp; remove takes the banner away.
 */
public class BannerOptions implements IPluginModel {
	/**
	 * Ad id of the banner. top and bottom are its margins in dp.
	 */
	public String adId;

	public int top;

	public int bottom;

	public boolean remove;
}
