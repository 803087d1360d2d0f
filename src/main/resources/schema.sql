create table if not exists note_rely (
  accno varchar(64), type varchar(8), billno varchar(64), startno varchar(12), endno varchar(12),
  bankrefkey varchar(64), number varchar(64), name varchar(128), creator varchar(128), amount decimal(18, 2)
);
create table if not exists note_endorser_info (
  accno varchar(64), number varchar(64), name varchar(128), oppaccno varchar(64), oppname varchar(128)
);
