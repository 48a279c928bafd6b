// Stand-in for LightCompressor's VideoQuality (com.abedelazizshe, not served).
package com.abedelazizshe.lightcompressorlibrary;

public enum VideoQuality { HD }
