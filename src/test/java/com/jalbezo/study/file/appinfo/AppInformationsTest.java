/*
 * Exercises AppInformations, a table of modules keyed by app code, and the shared instance that
 * getInstance is expected to fill from /attconfig.xml at the filesystem root. Before each test the
 * bundled resource is copied to that root path and the shared table is emptied by removing every
 * code. After each test the copy is deleted. The shared instance outlives each test, so this setup
 * order matters: the tests expect getInstance to load only while the table is empty.
 */
package com.jalbezo.study.file.appinfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalbezo.study.xml.access.XMLProperties;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AppInformationsTest
{
	/**
	 * This is a path at the filesystem root, not a classpath resource, so writing it needs
	 * permission there.
	 */
	private static final Path CONFIG = Paths.get("/attconfig.xml");

	private Path resource;

	/**
	 * Writes /attconfig.xml and empties the shared table, so each test starts alike.
	 */
	@Before
	public void writeConfigAndEmptySharedTable() throws Exception
	{
		resource = Paths.get(getClass().getResource("/attconfig.xml").toURI());
		Files.copy(resource, CONFIG, StandardCopyOption.REPLACE_EXISTING);
		AppInformations shared = AppInformations.getInstance();
		// Emptying the table puts the shared instance back into the state in which getInstance is
		// expected to load the config.
		for (String code : shared.getAppCodeValues())
		{
			shared.remove(code);
		}
	}

	@After
	public void removeConfig() throws Exception
	{
		Files.deleteIfExists(CONFIG);
	}

	@Test
	public void getInstanceLoadsRootConfigOnlyWhileEmpty()
	{
		AppInformations shared = AppInformations.getInstance();
		// Only entries 0 and 1 of the four are valid. Entry 1's empty size is reported as 0.
		assertEquals(2, shared.getSize());
		assertEquals(0, shared.get("img").getSize());
		shared.remove("doc");
		// One module is left, so the table is not empty and no reload happens: the count stays 1.
		assertEquals(1, AppInformations.getInstance().getSize());
	}

	@Test
	public void initLoadsConfigOfGivenFolder() throws Exception
	{
		// The root copy is deleted so that both modules can only come from the folder passed to
		// init.
		Files.delete(CONFIG);
		AppInformations.init(resource.getParent().toString());
		AppInformations shared = AppInformations.getInstance();
		assertEquals(2, shared.getSize());
		assertEquals(1024, shared.get("doc").getSize());
	}

	@Test
	public void tableKeepsValidModulesByCode()
	{
		XMLProperties properties = new XMLProperties(resource.toString());
		AppInformations table = new AppInformations();
		table.add(properties.getChildrenPropertiesValue("app", 0));
		// Entry 3 is rejected, so the table stays at one module.
		table.add(properties.getChildrenPropertiesValue("app", 3));
		assertEquals(1, table.getSize());
		assertTrue(table.isExist("doc"));
		assertFalse(table.isExist(null));
		assertEquals("Documents", table.get("doc").getAppName());
		table.remove("doc");
		// A second remove of a code that is no longer present is expected to do nothing.
		table.remove("doc");
		assertNull(table.get("doc"));
		assertEquals(0, table.getSize());
	}

	@Test
	public void columnsGiveOneValuePerModule()
	{
		AppInformations shared = AppInformations.getInstance();
		assertArrayEquals(new String[] { "Documents", "Images" }, sorted(shared.getAppNameValues()));
		assertArrayEquals(new String[] { "doc", "img" }, sorted(shared.getAppCodeValues()));
		assertArrayEquals(new String[] { "/data/doc", "/data/img" }, sorted(shared.getAppPathValues()));
		assertArrayEquals(new String[] { "DOC", "IMG" }, sorted(shared.getAppIdValues()));
		// Sizes come back as text: "1024" for entry 0 and "0" for entry 1's empty size.
		assertArrayEquals(new String[] { "0", "1024" }, sorted(shared.getAttributeValues(AppInformation.SIZE)));
	}

	/**
	 * Sorts in place and returns the same array, so the column checks do not depend on the order
	 * in which the table returns modules.
	 */
	private static String[] sorted(String[] values)
	{
		Arrays.sort(values);
		return values;
	}
}
