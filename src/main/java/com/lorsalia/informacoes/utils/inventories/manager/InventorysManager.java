/*
 * Reads the titles and row counts of the info and requirements menus from the Menus config
 * section.
 */
package com.lorsalia.informacoes.utils.inventories.manager;

import com.lorsalia.informacoes.Main;

import org.bukkit.configuration.file.FileConfiguration;

public class InventorysManager {
	private FileConfiguration config = Main.getInstance().getConfig();
	
	/**
	 * Shared by both name getters; each call re-reads config and overwrites it, so it keeps only
	 * the latest value.
	 */
	private String name;
	private int size;
	
	
	public String getNameInfo() {
		name = config.getString("Menus.Info.Nome").replace("&", "§");
		return name;
	}
	
	public String getNameRequirements() {
		name = config.getString("Menus.Requisitos.Nome").replace("&", "§");
		return name;
	}
	
	public int getSizeInfo() {
		size = config.getInt("Menus.Info.Tamanho");
		return size;
	}
	
	public int getSizeRequirements() {
		size = config.getInt("Menus.Requisitos.Tamanho");
		return size;
	}
}
