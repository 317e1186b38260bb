/*
 * Holds the optional extra parameters parsed from getMetaInfo's JSON options.
 */
package com.lt.plugin.alizimverify.model;

import com.lt.plugin.IPluginModel;

import java.util.Map;

public class MetaInfoRequest implements IPluginModel {
	public Map<String, Object> extParams;
}
