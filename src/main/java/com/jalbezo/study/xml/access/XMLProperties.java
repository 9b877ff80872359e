package com.jalbezo.study.xml.access;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads an XML file. A property name is a dot-separated path of element names below the root
 * element, e.g. "app.appname"; "" is the root itself.
 */
public class XMLProperties
{
	private Element root = null;

	/**
	 * A file that can't be read or parsed prints its stack trace and reads as an empty config.
	 */
	public XMLProperties(String fileName)
	{
		try
		{
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new File(fileName)).getDocumentElement();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * 获取路径上第一个元素的文本, 不存在时为 null
	 */
	public String getProperty(String name)
	{
		Element element = getElement(name);
		return element == null ? null : element.getTextContent().trim();
	}

	/**
	 * 获取路径上元素的子元素名称
	 */
	public String[] getChildrenProperties(String name)
	{
		List<Element> children = getChildren(getElement(name));
		String[] names = new String[children.size()];
		for (int i = 0; i < names.length; i++)
		{
			names[i] = children.get(i).getTagName();
		}
		return names;
	}

	/**
	 * 获取根元素第 index 个子元素 (名称须为 name) 的子元素名称与文本
	 */
	public Hashtable getChildrenPropertiesValue(String name, int index)
	{
		List<Element> children = getChildren(root);
		if (index < 0 || index >= children.size() || !children.get(index).getTagName().equals(name))
		{
			return null;
		}
		Hashtable<String, String> values = new Hashtable<String, String>();
		for (Element child : getChildren(children.get(index)))
		{
			values.put(child.getTagName(), child.getTextContent().trim());
		}
		return values;
	}

	private Element getElement(String name)
	{
		Element element = root;
		String[] path = "".equals(name) ? new String[0] : name.split("\\.");
		for (int i = 0; i < path.length && element != null; i++)
		{
			Element found = null;
			for (Element child : getChildren(element))
			{
				if (found == null && child.getTagName().equals(path[i]))
				{
					found = child;
				}
			}
			element = found;
		}
		return element;
	}

	private static List<Element> getChildren(Element element)
	{
		List<Element> children = new ArrayList<Element>();
		NodeList nodes = element == null ? null : element.getChildNodes();
		for (int i = 0; nodes != null && i < nodes.getLength(); i++)
		{
			if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE)
			{
				children.add((Element) nodes.item(i));
			}
		}
		return children;
	}
}
