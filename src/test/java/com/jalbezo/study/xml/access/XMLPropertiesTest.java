/*
 * Covers XMLProperties on the bundled attconfig.xml: paths that are not there, the name and
 * position checks of getChildrenPropertiesValue, and a file that cannot be parsed.
 */
package com.jalbezo.study.xml.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.Test;

public class XMLPropertiesTest
{
	private XMLProperties config() throws Exception
	{
		return new XMLProperties(new File(getClass().getResource("/attconfig.xml").toURI()).getPath());
	}

	@Test
	public void pathNotThereGivesNullOrNoChildren() throws Exception
	{
		XMLProperties properties = config();
		assertNull(properties.getProperty("app.none"));
		// A missing first step ends the walk, so the later name is never looked up.
		assertNull(properties.getProperty("none.appname"));
		assertEquals(0, properties.getChildrenProperties("none").length);
	}

	@Test
	public void moduleValuesNeedMatchingNameAndPosition() throws Exception
	{
		XMLProperties properties = config();
		// Root child 0 exists but is named app, so the name check fails.
		assertNull(properties.getChildrenPropertiesValue("module", 0));
		// Index 4 is past the four app entries, so the range check returns null.
		assertNull(properties.getChildrenPropertiesValue("app", 4));
		// An empty element gives "", not null. Only an element that is missing gives null.
		assertEquals("", properties.getChildrenPropertiesValue("app", 1).get("size"));
		assertEquals("Images", properties.getChildrenPropertiesValue("app", 1).get("appname"));
	}

	@Test
	public void unreadableFileIsAnEmptyConfig()
	{
		// The constructor catches the failure and leaves root null, so every lookup below acts as
		// if the path were not there.
		XMLProperties properties = new XMLProperties("no-such-dir" + File.separator + "attconfig.xml");
		assertEquals(0, properties.getChildrenProperties("").length);
		assertNull(properties.getProperty("app"));
		assertNull(properties.getChildrenPropertiesValue("app", 0));
	}
}
