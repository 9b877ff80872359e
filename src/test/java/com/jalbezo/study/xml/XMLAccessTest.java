/*
 * Tests the static XMLAccess helpers against the config that is copied to /attconfig.xml at the
 * filesystem root before each test and deleted afterwards. Console output from main is captured by
 * swapping System.out, which is restored in finally even if main throws. Lookups use the dot-path
 * names of XMLProperties, where "" is the root element.
 */
package com.jalbezo.study.xml;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class XMLAccessTest
{
	private static final Path CONFIG = Paths.get("/attconfig.xml");

	@Before
	public void writeConfig() throws Exception
	{
		Files.copy(Paths.get(getClass().getResource("/attconfig.xml").toURI()), CONFIG,
				StandardCopyOption.REPLACE_EXISTING);
	}

	@After
	public void removeConfig() throws Exception
	{
		Files.deleteIfExists(CONFIG);
	}

	@Test
	public void mainPrintsNameAndCodeOfEachValidModule()
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		try
		{
			XMLAccess.main(new String[0]);
		} finally
		{
			System.setOut(console);
		}
		// \R splits on any line break, so the check holds with every platform's separator. Four
		// lines are expected: a name and then a code for each of the two valid entries.
		List<String> lines = Arrays.asList(out.toString().trim().split("\\R"));
		assertEquals(4, lines.size());
		// Each code must come directly after its module's name. The order of the modules
		// themselves is not checked.
		assertEquals(lines.indexOf("Documents") + 1, lines.indexOf("doc"));
		assertEquals(lines.indexOf("Images") + 1, lines.indexOf("img"));
	}

	@Test
	public void readsValueAndChildNamesFromRootConfig()
	{
		assertEquals("Documents", XMLAccess.getXMLProperty("app.appname"));
		// The root has four app children, and this count includes the two entries that are not
		// valid modules.
		assertArrayEquals(new String[] { "app", "app", "app", "app" }, XMLAccess.getXMLPropertyArray(""));
		assertArrayEquals(new String[] { "appname", "appcode", "appid", "path", "size", "denied", "allowed" },
				XMLAccess.getXMLPropertyArray("app"));
	}
}
