package filepath

/** Builds the paths of downloaded chat files. */
class MakeFilePath
