// Stand-in for NeoForge's ModelFile.
package net.neoforged.neoforge.client.model.generators;
public class ModelFile {}
