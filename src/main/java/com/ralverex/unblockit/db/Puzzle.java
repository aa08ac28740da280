package com.ralverex.unblockit.db;

/**
 * One row of the puzzles table: its id, its bricks as a comma-separated list of brick codes,
 * whether it was solved and the best move count (0 while it has none).
 */
public class Puzzle {

	private int id;
	private String puzzle;
	private boolean solved;
	private int count;

	public Puzzle(int id, String puzzle, boolean solved, int count) {
		this.id = id;
		this.puzzle = puzzle;
		this.solved = solved;
		this.count = count;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPuzzle() {
		return puzzle;
	}

	public boolean isSolved() {
		return solved;
	}

	public int getCount() {
		return count;
	}
}
