package com.quaneria.orkestra.swt.theme;

/**
 * The theme in force, handed to each ControlUpdater.
 */
public class ThemeInfo
{
}
