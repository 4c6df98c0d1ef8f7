package net.minecraft;

// Stand-in for the game's RegistryWrapper and its WrapperLookup.
public interface class_7225 {
    interface class_7874 {
    }
}
