create table if not exists p7205T00 (PSRLID05 varchar(255) not null primary key)
