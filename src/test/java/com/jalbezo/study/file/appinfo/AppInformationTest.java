/*
 * Checks that AppInformation.createAppInformation builds a module from one app entry of the
 * bundled attconfig.xml, read through XMLProperties, and returns null for entries the module
 * cannot accept.
 */
package com.jalbezo.study.file.appinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jalbezo.study.xml.access.XMLProperties;

import java.io.File;
import java.util.Hashtable;

import org.junit.Test;

public class AppInformationTest
{
	/**
	 * Each call parses the resource again and builds a new table, so a test that edits the
	 * returned table does not affect later calls.
	 */
	private Hashtable module(int index) throws Exception
	{
		return new XMLProperties(new File(getClass().getResource("/attconfig.xml").toURI()).getPath())
				.getChildrenPropertiesValue("app", index);
	}

	@Test
	public void createsModuleAndGivesAttributesAsText() throws Exception
	{
		AppInformation doc = AppInformation.createAppInformation(module(0));
		assertEquals("Documents", doc.getAttributeValue("appname"));
		assertEquals("doc", doc.getAttributeValue("appcode"));
		assertEquals("DOC", doc.getAttributeValue("appid"));
		assertEquals("/data/doc", doc.getAttributeValue("path"));
		assertEquals("1024", doc.getAttributeValue("size"));
		assertEquals("exe", doc.getAttributeValue("denied"));
		assertEquals("pdf", doc.getAttributeValue("allowed"));
		assertNull(doc.getAttributeValue("none"));
		// Entry 1 has an empty size element, and the module is expected to report it as "0".
		assertEquals("0", AppInformation.createAppInformation(module(1)).getAttributeValue("size"));
	}

	@Test
	public void rejectsBlankNameCodeOrPathAndMissingSize() throws Exception
	{
		// Entries 2 and 3 of the bundled file are the invalid ones; the other tests count on them
		// being rejected.
		assertNull(AppInformation.createAppInformation(module(2)));
		assertNull(AppInformation.createAppInformation(module(3)));
		Hashtable blankCode = module(0);
		// A single space must be rejected just as an empty value is.
		blankCode.put(AppInformation.APPCODE, " ");
		assertNull(AppInformation.createAppInformation(blankCode));
		Hashtable blankPath = module(0);
		blankPath.put(AppInformation.PATH, "");
		assertNull(AppInformation.createAppInformation(blankPath));
	}
}
