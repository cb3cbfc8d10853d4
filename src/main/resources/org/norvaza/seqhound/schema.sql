-- The tables that Seqhound's queries read.
CREATE TABLE IF NOT EXISTS gi_accession (
    gi INT PRIMARY KEY,
    gb_acc VARCHAR(64) NOT NULL UNIQUE
);
CREATE TABLE IF NOT EXISTS gi_dbname_id (
    gi INT NOT NULL,
    db_name VARCHAR(64) NOT NULL,
    db_id VARCHAR(64) NOT NULL
);
