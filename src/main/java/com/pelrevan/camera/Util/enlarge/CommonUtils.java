/*
 * Holds the intent extra keys that the image-detail activities read to get the image address, its
 * on-screen position and size, and whether the picture is local.
 */
package com.pelrevan.camera.Util.enlarge;

public class CommonUtils {
	public static class SpaceImageDetail {
		public static final String IMAGEURI = "imageUri";
		public static final String IMAGEURL = "imageUrl";
		public static final String LOCATIONX = "locationX";
		public static final String LOCATIONY = "locationY";
		public static final String WIDTH = "width";
		public static final String HEIGHT = "height";
		public static final String LOCALPIC = "localpic";
	}

}
