package com.lt.plugin.tz.model;

import com.lt.plugin.IPluginModel;

/**
 * Options of reward, dialog and fullscreen.
 */
public class AdOptions implements IPluginModel {
	/**
	 * Ad id sent with a reward, dialog or fullscreen request.
	 */
	public String adId;
}
