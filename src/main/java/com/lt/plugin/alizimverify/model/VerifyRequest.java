/*
 * Carries verify's parsed options: certifyId, the useMsgBox flag and string-only extras.
 */
package com.lt.plugin.alizimverify.model;

import com.lt.plugin.IPluginModel;

import java.util.HashMap;

public class VerifyRequest implements IPluginModel {
	public String certifyId;

	public boolean useMsgBox;

	public HashMap<String, String> extParams;
}
