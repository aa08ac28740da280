/*
 * Names the database file, its table and four columns, and builds the CREATE TABLE statement from
 * them; that column order fixes the indexes 0 to 3 that DBHelper.get reads.
 */
package com.ralverex.unblockit.db;

public class IDBConstants {
	public static String DATABASE_NAME = "UNBLOCK_DATABASE.db";
	public static String TABLE_NAME = "PUZZLES_TABLE";
	public static String ID = "ID";
	public static String PUZZLE = "NO_OF_QUESTION";
	public static String SOLVED = "DIFFICULTY";
	public static String MOVES = "MODE";
	public static String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "( " + ID + " INTEGER," + PUZZLE + " TEXT," + SOLVED + " INTEGER," + MOVES + " INTEGER)";
	
}
